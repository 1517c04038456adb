/*
 * Turns a tap on one of two recycler rows into an item action sent to an optional listener.
 * Variant 0 treats the item as a call-to-book-more-rooms row and sends a call action carrying its
 * phone number. Any other variant treats the item as a residence switch row and sends that row's
 * own click action. Both wrap the action in a ClickedRecyclerItem with null as the second argument
 * and return Unit.
 */
package com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview;

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem;
import com.obvavan.mobile.core.presentation.model.CallAction;
import com.obvavan.mobile.features.residence.adapter.SwitchFromResidenceToTripViewHolder;
import com.obvavan.mobile.features.residence.adapter.UiResidenceSwitchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecyclerItemActionFunction implements Function0 {
    public final int variant;
    public final OnItemActionListener listener;
    public final RecyclerItem item;

    public RecyclerItemActionFunction(int variant, OnItemActionListener onItemActionListener, RecyclerItem recyclerItem) {
        this.variant = variant;
        this.listener = onItemActionListener;
        this.item = recyclerItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RecyclerItem recyclerItem = this.item;
        OnItemActionListener onItemActionListener = this.listener;
        switch (this.variant) {
            case 0:
                BFCallToBookMoreRoomsViewHolder.Companion companion = BFCallToBookMoreRoomsViewHolder.Companion;
                // With a null listener the tap does nothing, and the item is cast only inside this
                // check.
                if (onItemActionListener != null) {
                    // The call action is built here from the row's phone number, so the listener
                    // receives the number rather than the row.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(new CallAction(((UiCallToBookMoreRooms) recyclerItem).getPhoneNumber()), null));
                    break;
                }
                break;
            default:
                SwitchFromResidenceToTripViewHolder.Companion companion2 = SwitchFromResidenceToTripViewHolder.Companion;
                if (onItemActionListener != null) {
                    // Unlike variant 0, the action comes ready-made from the row, so the row
                    // decides what the tap does.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(((UiResidenceSwitchView) recyclerItem).getClickAction(), null));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
