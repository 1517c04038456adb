/*
 * Adapts a reservation header item to Compose's Function2 content form. classId 0 draws
 * ItineraryBookingHeader and any other id draws ItineraryHeaderKt.ItineraryHeader, each with the
 * same stored header item.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryReservationHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItineraryHeaderContent implements Function2 {
    // Selects which composable this instance invokes
    public final int classId;
    public final UiItineraryReservationHeader $headerItem;

    /**
     * Only the header item is kept; the changed argument plays no part in what invoke later draws.
     */
    public ItineraryHeaderContent(UiItineraryReservationHeader uiItineraryReservationHeader, int changed, int classId) {
        this.classId = classId;
        this.$headerItem = uiItineraryReservationHeader;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        // Compose must call this with a Composer first and a Number second; other types throw
        // ClassCastException.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Number) changed).intValue();
                ItineraryBookingHeaderKt.ItineraryBookingHeader(this.$headerItem, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) rawComposer;
                ((Number) changed).intValue();
                ItineraryHeaderKt.ItineraryHeader(this.$headerItem, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
