/*
 * Bundles two text-row composables into one Function2 class whose two constructors fix classId.
 * The four-argument constructor sets classId 0, and invoke then draws
 * ItineraryGuestCalendarDayHeaderKt.IconTextRow with the stored int, label and emphasised text.
 * The three-argument one sets classId 1, and invoke then draws
 * ReserveTableSuccessPageKt.reservationDetailRow with the two strings.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItineraryDayHeaderContent implements Function2 {
    // Selects which composable this instance invokes
    public final int classId;
    public final int $$dirty;
    public final String $labelText;
    public final String $emphasisedText;

    public ItineraryDayHeaderContent(int dirty, String labelText, String emphasisedText, int changed) {
        this.classId = 0;
        this.$$dirty = dirty;
        this.$labelText = labelText;
        this.$emphasisedText = emphasisedText;
    }

    /**
     * Here the strings come before the int, the reverse of the four-argument form.
     */
    public ItineraryDayHeaderContent(String labelText, String emphasisedText, int dirty) {
        this.classId = 1;
        this.$labelText = labelText;
        this.$emphasisedText = emphasisedText;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Number) changed).intValue();
                ItineraryGuestCalendarDayHeaderKt.IconTextRow(this.$$dirty, this.$labelText, this.$emphasisedText, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) rawComposer;
                ((Number) changed).intValue();
                // In this branch the stored int is OR'ed with 1 before updateChangedFlags, so a
                // stored 4 becomes 5. In case 0 the int is passed as a plain argument instead.
                ReserveTableSuccessPageKt.reservationDetailRow(this.$labelText, this.$emphasisedText, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1));
                return Unit.INSTANCE;
        }
    }
}
