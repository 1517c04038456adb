/*
 * Positive-button handler for alerts on the make-request screen, where the variant chooses the
 * action. Variant 0 empties the fragment's housekeeping order list and leaves through the
 * activity's back handling. Any other variant retries the load. The retry sets dataLoaded, which
 * MakeRequestObserver reads: a later Error then shows the error view instead of calling loadData
 * again.
 */
package com.obvavan.mobile.features.makeRequest.presentation;

import android.view.View;
import androidx.activity.ComponentActivity;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;

public final class MakeRequestDialogListener implements OnPositiveButtonClickListener {
    public final MakeRequestFragment fragment;
    public final int variant;

    public MakeRequestDialogListener(MakeRequestFragment makeRequestFragment, int variant) {
        this.variant = variant;
        this.fragment = makeRequestFragment;
    }

    @Override // com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
    public final void onPositiveButtonClick() {
        switch (this.variant) {
            case 0:
                MakeRequestFragment makeRequestFragment = this.fragment;
                // The list is emptied before leaving, so it is already empty if the fragment's
                // order list is read again.
                makeRequestFragment.getHouseKeepingOrders().clear();
                ComponentActivity activity = makeRequestFragment.getActivity();
                // getActivity is null once the fragment is detached, and then the click only
                // clears the orders.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                MakeRequestFragment makeRequestFragment2 = this.fragment;
                // With dataLoaded true, an Error result handled by MakeRequestObserver shows
                // errorView rather than starting another loadData.
                makeRequestFragment2.setDataLoaded(true);
                makeRequestFragment2.getBinding().errorView.setVisibility(View.GONE);
                makeRequestFragment2.getBinding().loadingView.setVisibility(View.VISIBLE);
                // The spinner is made visible before the load starts.
                makeRequestFragment2.loadContent();
                return;
        }
    }
}
