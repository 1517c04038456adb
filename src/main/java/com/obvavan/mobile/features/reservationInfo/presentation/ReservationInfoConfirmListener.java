package com.obvavan.mobile.features.reservationInfo.presentation;

import androidx.navigation.NavArgsLazy;

import com.obvavan.core.presentation.FsViewModel;
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;
import com.obvavan.mobile.features.reservationInfo.presentation.model.CancelReservationInput;
import com.obvavan.mobile.features.reservationInfo.presentation.model.LoadReservationInput;

/**
 * Type 0 confirms cancellation; any other type reloads the reservation.
 */
public final class ReservationInfoConfirmListener implements OnPositiveButtonClickListener {
    public final int type;
    public final ReservationInfoFragment fragment;

    public ReservationInfoConfirmListener(ReservationInfoFragment reservationInfoFragment, int i) {
        this.type = i;
        this.fragment = reservationInfoFragment;
    }

    @Override
    public final void onPositiveButtonClick() {
        int i = this.type;
        ReservationInfoFragment reservationInfoFragment = this.fragment;
        switch (i) {
            case 0:
                reservationInfoFragment.getViewModel().inputs.onNext(new CancelReservationInput());
                return;
            default:
                FsViewModel viewModel = reservationInfoFragment.getViewModel();
                NavArgsLazy navArgsLazy = reservationInfoFragment.navArgs;
                // The confirmation number and property code both come from this fragment's
                // navigation arguments, so the reload targets the reservation the screen was
                // opened with.
                String confirmationNumber = ((ReservationInfoFragmentArgs) navArgsLazy.getValue()).confirmationNumber;
                String propertyCode = ((ReservationInfoFragmentArgs) navArgsLazy.getValue()).propertyCode;
                viewModel.inputs.onNext(new LoadReservationInput(confirmationNumber, propertyCode));
                return;
        }
    }
}
