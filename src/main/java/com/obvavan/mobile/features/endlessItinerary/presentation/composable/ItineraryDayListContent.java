/*
 * Wraps one of two day-list composables in a Function2 for Compose. classId 0 draws
 * ItineraryGuestCalendarDayList and any other id draws ItineraryReservationDayList. Both get the
 * same sticker day card, title and onSelect callback captured at construction, so one instance
 * always renders the same data.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryStickerDayCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItineraryDayListContent implements Function2 {
    // Selects which composable this instance invokes
    public final int classId;
    public final UiItineraryStickerDayCard $card;
    public final String $title;
    /**
     * Handed on as-is to the day-list composable; this class never calls it itself.
     */
    public final Function2 $onSelect;

    public ItineraryDayListContent(UiItineraryStickerDayCard uiItineraryStickerDayCard, String title, Function2 function2, int changed, int classId) {
        this.classId = classId;
        this.$card = uiItineraryStickerDayCard;
        this.$title = title;
        this.$onSelect = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // obj must be a Composer and obj2 a Number, or invoke throws before drawing.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ItineraryGuestCalendarDayListKt.ItineraryGuestCalendarDayList(this.$card, this.$title, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ItineraryReservationDayListKt.ItineraryReservationDayList(this.$card, this.$title, this.$onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
