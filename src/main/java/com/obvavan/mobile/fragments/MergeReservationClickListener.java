/*
 * Handles the two buttons of the merge-reservation screen: type 0 opens the phone dialer prefilled
 * with the property's phone number from the fragment's view model, and any other type finishes the
 * host activity when one is attached.
 */
package com.obvavan.mobile.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obvavan.mobile.viewmodels.MergeReservationViewModel;

public final class MergeReservationClickListener implements View.OnClickListener {

    public final int type;

    public final MergeReservationFragment fragment;

    public MergeReservationClickListener(MergeReservationFragment mergeReservationFragment, int type) {
        this.type = type;
        this.fragment = mergeReservationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MergeReservationViewModel viewModel = this.fragment.createViewModel();
                Activity hostActivity = this.fragment.getActivity();
                // Opens the dialer with the property's phone number
                Intent intent = new Intent("android.intent.action.DIAL");
                // A phone value of 5551234 gives the URI tel:5551234; the DIAL action only fills
                // in the dialer and places no call.
                intent.setData(Uri.parse("tel:" + viewModel.property.mProperty.mPhone));
                hostActivity.startActivity(intent);
                break;
            default:
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
        }
    }
}
