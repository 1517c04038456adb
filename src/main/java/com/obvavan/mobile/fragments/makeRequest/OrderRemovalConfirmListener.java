/*
 * Removes one housekeeping order after the user confirms, running three steps against the summary
 * fragment in order: drop the order from the adapter's list and notify the removal, post the
 * updated list on the Rx bus, and finish the activity once no orders remain. Each step reads the
 * adapter afresh from the fragment.
 */
package com.obvavan.mobile.fragments.makeRequest;

import android.app.Activity;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;
import com.obvavan.mobile.adapters.makeRequest.HousekeepingOrderAdapter;
import com.obvavan.mobile.datamodule.utilities.rx.RxBus;
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent;
import com.obvavan.mobile.features.makeRequest.presentation.HousekeepingRequestViewModel;

import java.util.ArrayList;

public final class OrderRemovalConfirmListener implements OnPositiveButtonClickListener {
    public final HousekeepingOrderSummaryFragment fragment;
    public final int position;
    public OrderRemovalConfirmListener(HousekeepingOrderSummaryFragment housekeepingOrderSummaryFragment, int position) {
        this.fragment = housekeepingOrderSummaryFragment;
        this.position = position;
    }
    @Override 
    public final void onPositiveButtonClick() {
        HousekeepingOrderSummaryFragment summaryFragment = this.fragment;
        HousekeepingOrderAdapter housekeepingOrderAdapter = summaryFragment.getAdapter();
        if (housekeepingOrderAdapter != null) {
            ArrayList arrayList = housekeepingOrderAdapter.getOrders();
            if (arrayList != null) {
                // Adapter positions run one ahead of the orders list: position 3 removes list
                // index 2 but notifies position 3. So position must be at least 1 and no more than
                // the list size.
                arrayList.remove(position - 1);
            }
            housekeepingOrderAdapter.notifyItemRemoved(position);
        }
        HousekeepingRequestViewModel viewModel = summaryFragment.getViewModel();
        HousekeepingOrderAdapter housekeepingOrderAdapter2 = summaryFragment.getAdapter();
        // With no adapter the posted event carries null rather than an empty list.
        ArrayList orders = housekeepingOrderAdapter2 != null ? housekeepingOrderAdapter2.getOrders() : null;
        viewModel.getClass();
        RxBus.INSTANCE.post(new RxEvent.HousekeepingOrdersUpdateRxEvent(orders));
        HousekeepingOrderAdapter housekeepingOrderAdapter3 = summaryFragment.getAdapter();
        if (housekeepingOrderAdapter3 != null) {
            ArrayList arrayList2 = housekeepingOrderAdapter3.getOrders();
            // A null list does not finish the activity; only an empty one does.
            if (arrayList2 != null && arrayList2.isEmpty()) {
                Activity activity = summaryFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
