/*
 * Draws one experience card for a carousel, with kind choosing the composable: kind 0 uses the
 * explore carousel's ExperienceCard, any other kind the things-to-do one. Both receive the same
 * modifier and card data.
 */
package com.obvavan.mobile.redesign.stay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StayCarouselSection implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final UiExperiencesCard card;
    public final int flags;

    public StayCarouselSection(Modifier modifier, UiExperiencesCard card, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.card = card;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        switch(kind) {
            case 0: {
                Composer composer = (Composer)var1;
                ((Number)var2).intValue();
                // The stored flags get their lowest bit set before passing through
                // RecomposeScopeImplKt.a, so 2 becomes 3; the int from var2 is ignored.
                int changed = RecomposeScopeImplKt.a(flags | 1);
                ExploreCarouselComposableKt.ExperienceCard(modifier, card, composer, changed);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, negative values included, lands here.
            default: {
                Composer composer = (Composer)var1;
                ((Number)var2).intValue();
                int changed = RecomposeScopeImplKt.a(flags | 1);
                StayPageThingsToDoComposableKt.ExperienceCard(modifier, card, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
