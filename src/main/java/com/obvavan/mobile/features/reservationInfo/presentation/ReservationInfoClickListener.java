/*
 * Routes three clicks on the reservation info screen by type code. Type 0 pushes
 * OnChangeEtaClickedInput into the view model's input stream, 1 triggers the activity's back
 * handling, and any other value pushes a new ClickEstimatedCostInput.
 */
package com.obvavan.mobile.features.reservationInfo.presentation;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.obvavan.mobile.features.reservationInfo.presentation.model.ClickEstimatedCostInput;
import com.obvavan.mobile.features.reservationInfo.presentation.model.OnChangeEtaClickedInput;

public final class ReservationInfoClickListener implements View.OnClickListener {
    public final int type;
    public final ReservationInfoFragment fragment;

    public ReservationInfoClickListener(ReservationInfoFragment reservationInfoFragment, int type) {
        this.type = type;
        this.fragment = reservationInfoFragment;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        ReservationInfoFragment reservationInfoFragment = this.fragment;
        switch (type) {
            case 0:
                // The ETA change is only reported here as an input; the view model decides what
                // follows.
                reservationInfoFragment.getViewModel().getInputSubject().onNext(OnChangeEtaClickedInput.INSTANCE);
                return;
            case 1:
                ComponentActivity activity = reservationInfoFragment.getActivity();
                // Without an attached activity the back click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                reservationInfoFragment.getViewModel().getInputSubject().onNext(new ClickEstimatedCostInput());
                return;
        }
    }
}
