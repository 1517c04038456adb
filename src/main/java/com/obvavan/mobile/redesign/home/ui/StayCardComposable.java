/*
 * Binds a title, subtitle, modifier and click callback to one of three composables and calls it
 * when invoked with a Composer as the first argument. The first constructor always picks StayCard.
 * The second takes the choice from its type argument: 1 picks HeroImageWithContactUs, and any
 * value other than 0 or 1 picks HeroWithSearchBar. The stored values go in the same order to
 * whichever composable is chosen, and the result is always Unit.
 */
package com.obvavan.mobile.redesign.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage.HeroImageWithContactUsKt;
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.HeroWithSearchBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StayCardComposable implements Function2 {
    // Selects which composable is invoked
    public final int type;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * Fixes type at 0, so every invoke on an instance built here renders StayCard.
     */
    public StayCardComposable(int changed, Modifier modifier, String title, String subtitle, Function0 onClick) {
        type = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    public StayCardComposable(String title, String subtitle, Modifier modifier, Function0 onClick, int changed, int type) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            case 0:
                {
                    // p1 must be a Composer, otherwise this cast throws ClassCastException.
                    Composer composer = (Composer) p1;
                    StayCardKt.StayCard(RecomposeScopeImplKt.a(1), composer, modifier, title, this.subtitle, onClick);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    HeroImageWithContactUsKt.HeroImageWithContactUs(RecomposeScopeImplKt.a(1), composer, modifier, title, this.subtitle, onClick);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    HeroWithSearchBarKt.HeroWithSearchBar(RecomposeScopeImplKt.a(1), composer, modifier, title, this.subtitle, onClick);
                    return Unit.INSTANCE;
                }
        }
    }
}
