/*
 * Handles a tap on a group's toggle button in two steps. It first reports
 * EndlessItineraryClickAction.ToggleButtonClick with the item to the OnItemActionListener, then
 * passes a group id to onToggle. Either callback may be null and is then skipped on its own, and
 * both classId branches run the same steps.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleButtonClickHandler implements Function0 {
    // Selects which click lambda this instance stands for
    public final int classId;
    public final OnItemActionListener $onItemActionListener;
    public final UiItineraryToggleButton $item;
    public final Function1 $onToggle;

    public ToggleButtonClickHandler(OnItemActionListener onItemActionListener, UiItineraryToggleButton item, Function1 onToggle, int classId) {
        this.classId = classId;
        this.$onItemActionListener = onItemActionListener;
        this.$item = item;
        this.$onToggle = onToggle;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // With a null listener the report is skipped, but onToggle can still run.
                OnItemActionListener onItemActionListener = this.$onItemActionListener;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(EndlessItineraryClickAction.ToggleButtonClick.INSTANCE, this.$item));
                }
                // This runs after the listener call, so the listener always hears about the tap
                // first.
                Function1 onToggle = this.$onToggle;
                if (onToggle != null) {
                    // An expanded item hands over its group id and a collapsed one hands over an
                    // empty string. For example, an expanded item whose group id is g1 sends g1.
                    onToggle.invoke(this.$item.getExpanded() ? this.$item.getGroupId() : "");
                }
                return Unit.INSTANCE;
            default:
                OnItemActionListener onItemActionListener2 = this.$onItemActionListener;
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onItemAction(new ClickedRecyclerItem(EndlessItineraryClickAction.ToggleButtonClick.INSTANCE, this.$item));
                }
                Function1 onToggle2 = this.$onToggle;
                if (onToggle2 != null) {
                    onToggle2.invoke(this.$item.getExpanded() ? this.$item.getGroupId() : "");
                }
                return Unit.INSTANCE;
        }
    }
}
