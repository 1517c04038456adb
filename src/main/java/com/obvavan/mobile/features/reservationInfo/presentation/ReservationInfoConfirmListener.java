/*
 * Runs when the positive button of an alert is pressed, choosing by type code. Type 0 pushes a
 * CancelReservationInput into the view model's input stream. Any other value reloads the
 * reservation by pushing a LoadReservationInput built from the fragment's navigation arguments.
 */
package com.obvavan.mobile.features.reservationInfo.presentation;

import androidx.navigation.NavArgsLazy;

import com.obvavan.core.presentation.FsViewModel;
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;
import com.obvavan.mobile.features.reservationInfo.presentation.model.CancelReservationInput;
import com.obvavan.mobile.features.reservationInfo.presentation.model.LoadReservationInput;

public final class ReservationInfoConfirmListener implements OnPositiveButtonClickListener {
    public final int type;
    public final ReservationInfoFragment fragment;

    public ReservationInfoConfirmListener(ReservationInfoFragment reservationInfoFragment, int type) {
        this.type = type;
        this.fragment = reservationInfoFragment;
    }

    @Override
    public final void onPositiveButtonClick() {
        int type = this.type;
        ReservationInfoFragment reservationInfoFragment = this.fragment;
        switch (type) {
            case 0:
                reservationInfoFragment.getViewModel().getInputSubject().onNext(new CancelReservationInput());
                return;
            default:
                ReservationInfoFsViewModel viewModel = reservationInfoFragment.getViewModel();
                // Arguments are parsed afresh on every click; requireArguments throws
                // IllegalStateException if the fragment has no arguments bundle.
                ReservationInfoFragmentArgs navArgs = ReservationInfoFragmentArgs.fromBundle(reservationInfoFragment.requireArguments());
                String confirmationNumber = navArgs.getConfirmationNumber();
                String propertyCode = navArgs.getPropertyCode();
                // The reload uses the same confirmation number and property code found in the
                // navigation arguments, so it targets the reservation the screen was opened for.
                viewModel.getInputSubject().onNext(new LoadReservationInput(confirmationNumber, propertyCode));
                return;
        }
    }
}
