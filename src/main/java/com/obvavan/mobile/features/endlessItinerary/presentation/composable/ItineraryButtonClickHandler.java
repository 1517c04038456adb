/*
 * Turns a button tap into a ClickedRecyclerItem for the stored OnItemActionListener. The button
 * type supplies both the action, via getClickAction, and the payload, so the listener learns what
 * to do and which button asked. Both classId branches behave the same.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.ItineraryButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItineraryButtonClickHandler implements Function0 {
    // Selects which click lambda this instance stands for
    public final int classId;
    public final OnItemActionListener $onItemActionListener;
    public final ItineraryButtonType $buttonType;

    public ItineraryButtonClickHandler(OnItemActionListener onItemActionListener, ItineraryButtonType itineraryButtonType, int classId) {
        this.classId = classId;
        this.$onItemActionListener = onItemActionListener;
        this.$buttonType = itineraryButtonType;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // A null listener makes the tap a no-op that still returns Unit.
                OnItemActionListener onItemActionListener = this.$onItemActionListener;
                if (onItemActionListener != null) {
                    // getClickAction is read on each tap rather than at construction. A null
                    // button type would throw NullPointerException here, but only when a listener
                    // is set.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(this.$buttonType.getClickAction(), this.$buttonType));
                }
                return Unit.INSTANCE;
            default:
                OnItemActionListener onItemActionListener2 = this.$onItemActionListener;
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onItemAction(new ClickedRecyclerItem(this.$buttonType.getClickAction(), this.$buttonType));
                }
                return Unit.INSTANCE;
        }
    }
}
