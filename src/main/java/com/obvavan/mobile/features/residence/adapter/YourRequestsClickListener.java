/*
 * Maps a click on one of the request controls to an action object from ResidenceHomeViewModel. The
 * variant set at construction picks which singleton is sent: YourRequestsAction,
 * YourCompletedRequestsAction, YourConfirmedRequestsAction, YourPendingRequestsAction or
 * YourCancelledRequestsAction. The action is wrapped in a new ClickedRecyclerItem with a null
 * second argument and passed to the listener. A null listener makes the click do nothing.
 */
package com.obvavan.mobile.features.residence.adapter;

import android.view.View;

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem;
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel;

public final class YourRequestsClickListener implements View.OnClickListener {
    /** Selects the request action: 0 all, 1 completed, 2 confirmed, 3 pending, otherwise cancelled. */
    public final int variant;
    /**
     * May be null; each branch checks it before sending anything.
     */
    public final OnItemActionListener listener;

    /**
     * Variant is the last argument; for example new YourRequestsClickListener(listener, 3) sends
     * the pending-requests action on each click.
     */
    public YourRequestsClickListener(OnItemActionListener onItemActionListener, int variant) {
        this.variant = variant;
        this.listener = onItemActionListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                YourRequestsViewHolder.Companion companion = YourRequestsViewHolder.Companion;
                OnItemActionListener onItemActionListener = this.listener;
                if (onItemActionListener != null) {
                    // Only the ClickedRecyclerItem is new per click; the action is the shared
                    // INSTANCE, so each click of a variant carries the identical action object.
                    onItemActionListener.onItemAction(new ClickedRecyclerItem(ResidenceHomeViewModel.YourRequestsAction.INSTANCE, null));
                    break;
                }
                break;
            case 1:
                YourRequestsViewHolder.Companion companion2 = YourRequestsViewHolder.Companion;
                OnItemActionListener onItemActionListener2 = this.listener;
                if (onItemActionListener2 != null) {
                    onItemActionListener2.onItemAction(new ClickedRecyclerItem(ResidenceHomeViewModel.YourCompletedRequestsAction.INSTANCE, null));
                    break;
                }
                break;
            case 2:
                YourRequestsViewHolder.Companion companion3 = YourRequestsViewHolder.Companion;
                OnItemActionListener onItemActionListener3 = this.listener;
                if (onItemActionListener3 != null) {
                    onItemActionListener3.onItemAction(new ClickedRecyclerItem(ResidenceHomeViewModel.YourConfirmedRequestsAction.INSTANCE, null));
                    break;
                }
                break;
            case 3:
                YourRequestsViewHolder.Companion companion4 = YourRequestsViewHolder.Companion;
                OnItemActionListener onItemActionListener4 = this.listener;
                if (onItemActionListener4 != null) {
                    onItemActionListener4.onItemAction(new ClickedRecyclerItem(ResidenceHomeViewModel.YourPendingRequestsAction.INSTANCE, null));
                    break;
                }
                break;
            // Variants 4 and above, and any negative variant, all send the cancelled action.
            default:
                YourRequestsViewHolder.Companion companion5 = YourRequestsViewHolder.Companion;
                OnItemActionListener onItemActionListener5 = this.listener;
                if (onItemActionListener5 != null) {
                    onItemActionListener5.onItemAction(new ClickedRecyclerItem(ResidenceHomeViewModel.YourCancelledRequestsAction.INSTANCE, null));
                    break;
                }
                break;
        }
    }
}
