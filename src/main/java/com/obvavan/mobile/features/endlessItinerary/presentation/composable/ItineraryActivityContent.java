/*
 * Wraps one of two activity-row composables as a Function2 that Compose calls back with a Composer
 * and a changed int. classId 0 renders ItineraryActivityItem and any other id renders
 * ItineraryGuestCalendarActivityItemKt.ActivityItem, both with the same stored activity and
 * listener.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItineraryActivityContent implements Function2 {
    // Selects which composable this instance invokes
    public final int classId;
    public final UiItineraryActivity $activity;
    public final OnItemActionListener $onItemActionListener;

    /**
     * The listener may be null here; it is stored and passed on as given, so the called composable
     * receives exactly what the caller supplied.
     */
    public ItineraryActivityContent(UiItineraryActivity uiItineraryActivity, OnItemActionListener onItemActionListener, int changed, int classId) {
        this.classId = classId;
        this.$activity = uiItineraryActivity;
        this.$onItemActionListener = onItemActionListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number; any other type fails with
        // a ClassCastException before anything is drawn.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ItineraryActivityKt.ItineraryActivityItem(this.$activity, this.$onItemActionListener, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ItineraryGuestCalendarActivityItemKt.ActivityItem(this.$activity, this.$onItemActionListener, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
