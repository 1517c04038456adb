/*
 * Packs two modifier-only composables into one Function2. classId 0 draws
 * ItineraryGuestCalendarActivityItemKt.Divider and any other id draws
 * ResidenceOwnedPropertyCardKt.ImageGradientOverlay, both given the stored Modifier.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.residenceLanding.ResidenceOwnedPropertyCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItineraryPropertyCardContent implements Function2 {
    // Selects which composable this instance invokes
    public final int classId;
    public final Modifier $modifier;

    public ItineraryPropertyCardContent(Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
    }

    /**
     * obj must be a Composer and obj2 a Number, or the cast fails.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch passes updateChangedFlags(7) while the other passes
                // updateChangedFlags(1), so the two composables receive different flag values.
                ItineraryGuestCalendarActivityItemKt.Divider(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ResidenceOwnedPropertyCardKt.ImageGradientOverlay(this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
