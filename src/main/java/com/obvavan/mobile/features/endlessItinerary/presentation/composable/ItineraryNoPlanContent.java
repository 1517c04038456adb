/*
 * Wraps the empty-plan placeholder as a Function2 for Compose. classId 0 draws
 * ItineraryGuestCalendarNoItem and any other id draws ItineraryNoItemKt.NoItem, both fed the
 * stored UiItineraryNoPlan.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryNoPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItineraryNoPlanContent implements Function2 {
    // Selects which composable this instance invokes
    public final int classId;
    public final UiItineraryNoPlan $noPlanItem;

    /**
     * The reference is stored as given, so invoke draws from the very object passed in here.
     */
    public ItineraryNoPlanContent(UiItineraryNoPlan uiItineraryNoPlan, int changed, int classId) {
        this.classId = classId;
        this.$noPlanItem = uiItineraryNoPlan;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Number) changed).intValue();
                // Flags come from updateChangedFlags(1) on every call, not from the changed
                // argument.
                ItineraryGuestCalendarNoItemKt.ItineraryGuestCalendarNoItem(this.$noPlanItem, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) rawComposer;
                ((Number) changed).intValue();
                ItineraryNoItemKt.NoItem(this.$noPlanItem, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
