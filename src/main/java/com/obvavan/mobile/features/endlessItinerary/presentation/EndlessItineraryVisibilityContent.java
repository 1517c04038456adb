/*
 * Adapts one boolean to a two-argument Compose content function that draws one of two composables
 * when it is invoked.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceMakeAPaymentScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 draws the itinerary visibility transition and any other value draws TopSpacer. Both
 * get the same boolean and the fixed value 1 for updateChangedFlags().
 */
public final class EndlessItineraryVisibilityContent implements Function2 {
    public final int variant;
    /**
     * visible is the only data passed on, and every invoke reads it unchanged, so showing a
     * different value needs a new instance.
     */
    public final boolean visible;

    public EndlessItineraryVisibilityContent(int i, int variant, boolean visible) {
        this.variant = variant;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object changed) {
        // Any variant other than 0, such as 1 or 5, falls to the TopSpacer branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Integer) changed).intValue();
                // The first argument must be a Composer, or the cast fails with ClassCastException
                // before anything is drawn.
                EndlessItineraryComposableKt.ItineraryVisibilityTransition(this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) rawComposer;
                ((Integer) changed).intValue();
                MyFinanceMakeAPaymentScreenKtKt.TopSpacer(this.visible, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
