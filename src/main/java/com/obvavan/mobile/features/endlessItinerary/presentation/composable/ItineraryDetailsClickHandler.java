/*
 * Reports a details tap for one itinerary activity. When invoked, it wraps
 * EndlessItineraryClickAction.DetailsClick and the stored activity in a ClickedRecyclerItem and
 * hands it to the OnItemActionListener. Both classId branches send the same item, so the id does
 * not change what the listener receives.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItineraryDetailsClickHandler implements Function0 {
    // Selects which click lambda this instance stands for
    public final int classId;
    public final OnItemActionListener $onItemActionListener;
    public final UiItineraryActivity $activity;

    public ItineraryDetailsClickHandler(OnItemActionListener onItemActionListener, UiItineraryActivity uiItineraryActivity, int classId) {
        this.classId = classId;
        this.$onItemActionListener = onItemActionListener;
        this.$activity = uiItineraryActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The listener is optional; when it is null the tap is ignored and invoke still
                // returns Unit.
                OnItemActionListener onItemActionListener = this.$onItemActionListener;
                if (onItemActionListener != null) {
                    // A new ClickedRecyclerItem is built on every tap, so the listener never gets
                    // the same instance twice.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(EndlessItineraryClickAction.DetailsClick.INSTANCE, this.$activity));
                }
                return Unit.INSTANCE;
            default:
                OnItemActionListener onItemActionListener2 = this.$onItemActionListener;
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onItemAction(new ClickedRecyclerItem(EndlessItineraryClickAction.DetailsClick.INSTANCE, this.$activity));
                }
                return Unit.INSTANCE;
        }
    }
}
