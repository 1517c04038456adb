/*
 * Acts as a no-argument callback with two behaviours picked by the type code. Type 0 invokes the
 * wrapped Function0 and returns Unit. Any other type treats the target as the reservation info
 * fragment and shows a cancel confirmation dialog, with title, message and yes/no labels from the
 * fragment's text repository. Confirming it runs ReservationInfoConfirmListener with type 0, which
 * pushes a CancelReservationInput to the view model.
 */
package com.obvavan.mobile.features.reservationInfo.presentation;

import android.content.Context;

import com.obvavan.core.presentation.alert.AlertController;
import com.obvavan.mobile.core.presentation.alert.AlertControllerImpl;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReservationInfoCancelDialogAction implements Function0 {
    public final int type;
    /**
     * Holds a Function0 for type 0 and a ReservationInfoFragment otherwise; if the two do not
     * match, the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public ReservationInfoCancelDialogAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                ReservationInfoFragment reservationInfoFragment = (ReservationInfoFragment) target;
                Context context = reservationInfoFragment.getContext();
                // A detached fragment has no context, so no dialog is shown and Unit is still
                // returned.
                if (context != null) {
                    String title = reservationInfoFragment.getTextRepository().getText("reservationDetail", "cancel");
                    String description = reservationInfoFragment.getTextRepository().getText("reservationDetail", "cancelConfirm");
                    String yesLabel = reservationInfoFragment.getTextRepository().getText("global", "yes");
                    String noLabel = reservationInfoFragment.getTextRepository().getText("global", "no");
                    AlertController alertController = reservationInfoFragment.getAlertController();
                    ReservationInfoConfirmListener reservationInfoConfirmListener = new ReservationInfoConfirmListener(reservationInfoFragment, 0);
                    AlertControllerImpl alertControllerImpl = (AlertControllerImpl) alertController;
                    alertControllerImpl.showAlertDialog(context, title, description, yesLabel, noLabel, reservationInfoConfirmListener);
                }
                return Unit.INSTANCE;
        }
    }
}
