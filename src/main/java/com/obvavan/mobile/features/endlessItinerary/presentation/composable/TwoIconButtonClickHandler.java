/*
 * Sends one of an item's two click actions to the OnItemActionListener, chosen by classId. Ids 0
 * and 2 send getFirstClickAction, while 1 and every other id send getSecondClickAction. Each
 * action is wrapped with the item in a ClickedRecyclerItem.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTwoIconButtonsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TwoIconButtonClickHandler implements Function0 {
    // Selects which click lambda this instance stands for
    public final int classId;
    public final OnItemActionListener $onItemActionListener;
    public final UiItineraryTwoIconButtonsItem $item;

    public TwoIconButtonClickHandler(OnItemActionListener onItemActionListener, UiItineraryTwoIconButtonsItem uiItineraryTwoIconButtonsItem, int classId) {
        this.classId = classId;
        this.$onItemActionListener = onItemActionListener;
        this.$item = uiItineraryTwoIconButtonsItem;
    }

    @Override
    public final Object invoke() {
        // The listener is not null-checked here, so a null listener throws NullPointerException on
        // tap.
        switch (this.classId) {
            case 0:
                this.$onItemActionListener.onItemAction(new ClickedRecyclerItem(this.$item.getFirstClickAction(), this.$item));
                return Unit.INSTANCE;
            case 1:
                this.$onItemActionListener.onItemAction(new ClickedRecyclerItem(this.$item.getSecondClickAction(), this.$item));
                return Unit.INSTANCE;
            case 2:
                this.$onItemActionListener.onItemAction(new ClickedRecyclerItem(this.$item.getFirstClickAction(), this.$item));
                return Unit.INSTANCE;
            // Ids outside 0 to 2, for example 3 or -1, send the second action.
            default:
                this.$onItemActionListener.onItemAction(new ClickedRecyclerItem(this.$item.getSecondClickAction(), this.$item));
                return Unit.INSTANCE;
        }
    }
}
