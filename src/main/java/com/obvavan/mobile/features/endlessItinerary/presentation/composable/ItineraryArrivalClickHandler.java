/*
 * Holds two click callbacks for an arrival item as one Function0, picked by classId. When invoked,
 * case 0 reports ViewReservationInfoClick and any other id reports
 * EndlessItineraryClickAction.UpdateEta. In each case the action is wrapped with the arrival item
 * in a ClickedRecyclerItem and sent to the stored OnItemActionListener.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.core.presentation.model.ViewReservationInfoClick;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryArrival;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItineraryArrivalClickHandler implements Function0 {
    // Selects which click lambda this instance stands for
    public final int classId;
    public final OnItemActionListener $onItemActionListener;
    public final UiItineraryArrival $arrivalItem;

    public ItineraryArrivalClickHandler(OnItemActionListener onItemActionListener, UiItineraryArrival uiItineraryArrival, int classId) {
        this.classId = classId;
        this.$onItemActionListener = onItemActionListener;
        this.$arrivalItem = uiItineraryArrival;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The listener is optional: with a null listener the click is dropped and invoke
                // still returns Unit.
                OnItemActionListener onItemActionListener = this.$onItemActionListener;
                if (onItemActionListener != null) {
                    // The action tells the listener what was tapped and the arrival item travels
                    // as the payload. Because both ids carry the same payload, the receiver can
                    // tell them apart only by the action.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(ViewReservationInfoClick.INSTANCE, this.$arrivalItem));
                }
                return Unit.INSTANCE;
            default:
                OnItemActionListener onItemActionListener2 = this.$onItemActionListener;
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onItemAction(new ClickedRecyclerItem(EndlessItineraryClickAction.UpdateEta.INSTANCE, this.$arrivalItem));
                }
                return Unit.INSTANCE;
        }
    }
}
