/*
 * Forwards a click on a recycler item to an item-action listener, as a ClickedRecyclerItem that
 * carries the action captured at construction. Judging by the companion each branch reads,
 * variants 0 and 1 belong to the check box and radio button holders, and any other value belongs
 * to the voucher card holder. Every branch builds the same event, so the outcome does not depend
 * on the variant.
 */
package com.obvavan.mobile.features.profile.recyclerview;

import android.view.View;

import com.obvavan.core.presentation.corerecyclerview.ClickAction;
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;

public final class RecyclerItemClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int variant;
    /**
     * The action is fixed when the listener is created, so a holder that rebinds to a different
     * item needs a new listener; otherwise its clicks report the earlier action.
     */
    public final ClickAction clickAction;
    public final OnItemActionListener listener;

    public RecyclerItemClickListener(OnItemActionListener onItemActionListener, ClickAction clickAction, int variant) {
        this.variant = variant;
        this.listener = onItemActionListener;
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View view) {
        ClickAction clickAction = this.clickAction;
        OnItemActionListener onItemActionListener = this.listener;
        switch (this.variant) {
            case 0:
                CheckBoxButtonViewHolder.Companion companion = CheckBoxButtonViewHolder.Companion;
                // A null listener makes the click do nothing. This is the only check, so a null
                // clickAction is passed on as it is.
                if (onItemActionListener != null) {
                    // The second argument of ClickedRecyclerItem is always null for clicks from
                    // this listener.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(clickAction, null));
                    return;
                }
                return;
            case 1:
                RadioButtonViewHolder.Companion companion2 = RadioButtonViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(clickAction, null));
                    return;
                }
                return;
            default:
                VoucherCardViewHolder.Companion companion3 = VoucherCardViewHolder.Companion;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(clickAction, null));
                    return;
                }
                return;
        }
    }
}
