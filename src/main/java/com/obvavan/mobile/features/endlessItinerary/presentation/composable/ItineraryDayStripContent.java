/*
 * Adapts a day-strip item to Compose's Function2 content form. classId 0 draws
 * ItineraryGuestCalendarDayHeaderKt.ItineraryDayStrip, while classId 1 and every other id draw
 * ItineraryReservationDayStripKt.ItineraryReservationDayStrip. Only two distinct renderings
 * therefore exist across the three branches.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDayStrip;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItineraryDayStripContent implements Function2 {
    // Selects which composable this instance invokes
    public final int classId;
    public final UiItineraryDayStrip $dayStripItem;

    /**
     * The changed argument is not kept; invoke builds fresh flags with updateChangedFlags(1) on
     * each call.
     */
    public ItineraryDayStripContent(UiItineraryDayStrip uiItineraryDayStrip, int changed, int classId) {
        this.classId = classId;
        this.$dayStripItem = uiItineraryDayStrip;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        // rawComposer must be a Composer and changed a Number.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Number) changed).intValue();
                ItineraryGuestCalendarDayHeaderKt.ItineraryDayStrip(this.$dayStripItem, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Case 1 and the default make the same call, so, for instance, ids 1 and 7 render
            // identically.
            case 1:
                Composer composer2 = (Composer) rawComposer;
                ((Number) changed).intValue();
                ItineraryReservationDayStripKt.ItineraryReservationDayStrip(this.$dayStripItem, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) rawComposer;
                ((Number) changed).intValue();
                ItineraryReservationDayStripKt.ItineraryReservationDayStrip(this.$dayStripItem, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
