/*
 * Click listener for the service-request confirmation fragment that closes the hosting activity.
 * The variant selects a branch, but both branches call finish on the activity, so the value does
 * not change what a click does.
 */
package com.obvavan.mobile.features.makeRequest.presentation;

import android.app.Activity;
import android.view.View;

public final class ServiceRequestCloseListener implements View.OnClickListener {
    public final ServiceRequestConfirmFragment fragment;
    public final int variant;

    public ServiceRequestCloseListener(ServiceRequestConfirmFragment serviceRequestConfirmFragment, int variant) {
        this.variant = variant;
        this.fragment = serviceRequestConfirmFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 and every other value take separate branches with the same body.
        switch (this.variant) {
            case 0:
                ServiceRequestConfirmFragment serviceRequestConfirmFragment = this.fragment;
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing.
                Activity activity = serviceRequestConfirmFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                ServiceRequestConfirmFragment serviceRequestConfirmFragment2 = this.fragment;
                Activity activity2 = serviceRequestConfirmFragment2.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
        }
    }
}
