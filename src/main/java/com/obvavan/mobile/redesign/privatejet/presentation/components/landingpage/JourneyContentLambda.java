/*
 * Draws one journey when invoked with a composer, as a landing-page JourneyCard for variant 0 or
 * as the search page's JourneyItem for any other variant. Both receive the same captured journey
 * and onJourneyClick, so the click callback is shared whichever layout is chosen.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.kmp.features.bff.model.Journey;
import com.obvavan.mobile.redesign.privatejet.presentation.components.searchpage.JourneyItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JourneyContentLambda implements Function2 {
    public final int variant;
    public final Journey journey;
    public final Function1 onJourneyClick;

    public JourneyContentLambda(Journey journey, Function1 onJourneyClick, int flags, int variant) {
        this.variant = variant;
        this.journey = journey;
        this.onJourneyClick = onJourneyClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Each branch computes its flags from updateChangedFlags(1) and does not use the value
        // unboxed from changedArg.
        switch (variant) {
            case 0:
                int cardFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                JourneySectionKt.JourneyCard(this.journey, this.onJourneyClick, composer, cardFlags);
                return Unit.INSTANCE;
            default:
                int itemFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                JourneyItemKt.JourneyItem(this.journey, this.onJourneyClick, composer, itemFlags);
                return Unit.INSTANCE;
        }
    }
}
