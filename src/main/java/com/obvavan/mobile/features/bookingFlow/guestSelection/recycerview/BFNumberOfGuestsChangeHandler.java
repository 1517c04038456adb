/*
 * Handles a new count from the adults or children picker of a guest selection row and enforces the
 * row's maximum total occupancy. The held item is cast to UiBFNumberOfGuests. A count that keeps
 * adults plus children within the limit is stored on the item. A count that would exceed it is
 * rejected by resetting the picker to the stored value.
 */
package com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview;

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BFNumberOfGuestsChangeHandler implements Function1 {
    // 0 handles the adults picker, any other value the children picker
    public final int variant;
    public final RecyclerItem item;
    public final BFNumberOfGuestsViewHolder holder;

    public BFNumberOfGuestsChangeHandler(UiBFNumberOfGuests item, BFNumberOfGuestsViewHolder holder, int variant) {
        this.variant = variant;
        this.item = item;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object number) {
        int newCount = ((Integer) number).intValue();
        BFNumberOfGuestsViewHolder bFNumberOfGuestsViewHolder = this.holder;
        RecyclerItem recyclerItem = this.item;
        switch (this.variant) {
            case 0:
                BFNumberOfGuestsViewHolder.Companion companion = BFNumberOfGuestsViewHolder.Companion;
                UiBFNumberOfGuests uiBFNumberOfGuests = (UiBFNumberOfGuests) recyclerItem;
                // The new adult count is added to the stored children count; e.g. with 2 children
                // and a limit of 4, choosing 3 adults gives 5 > 4 and is refused, while 2 adults
                // gives 4 and is kept, since equal to the limit passes.
                if (uiBFNumberOfGuests.getNumberOfChildren() + newCount > uiBFNumberOfGuests.getMaxTotalOccupancy()) {
                    // On rejection the picker gets the old adult count back, so the view matches
                    // the item, which stays unchanged.
                    bFNumberOfGuestsViewHolder.getBinding().adultsSelector.setNumber(uiBFNumberOfGuests.getNumberOfAdults());
                    break;
                } else {
                    uiBFNumberOfGuests.setNumberOfAdults(newCount);
                    break;
                }
            default:
                BFNumberOfGuestsViewHolder.Companion companion2 = BFNumberOfGuestsViewHolder.Companion;
                UiBFNumberOfGuests uiBFNumberOfGuests2 = (UiBFNumberOfGuests) recyclerItem;
                // This mirrors the adults branch: the new children count is checked against the
                // stored adult count, and on rejection the children picker is reset.
                if (uiBFNumberOfGuests2.getNumberOfAdults() + newCount > uiBFNumberOfGuests2.getMaxTotalOccupancy()) {
                    bFNumberOfGuestsViewHolder.getBinding().childrenSelector.setNumber(uiBFNumberOfGuests2.getNumberOfChildren());
                    break;
                } else {
                    uiBFNumberOfGuests2.setNumberOfChildren(newCount);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
