/*
 * Handles the seamless arrival screen's click actions chosen by lambdaId: 0 contacts the property
 * for the current reservation, while 1 and every other value finish the activity. Contact reads
 * the view model's current UI model. When a reservation is present, it opens chat if the property
 * reports chat as available and otherwise calls the property phone. Both paths go through the
 * activity's handleAction.
 */
package com.obvavan.mobile.features.seamlessArrival;

import android.view.View;

import com.obvavan.mobile.core.presentation.model.CallActivityAction;
import com.obvavan.mobile.core.presentation.model.ChatActivityAction;
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty;
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation;
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SeamlessArrivalUiModel;

public final class SeamlessArrivalClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final SeamlessArrivalActivity activity;

    public SeamlessArrivalClickListener(SeamlessArrivalActivity seamlessArrivalActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = seamlessArrivalActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Boolean chatAvailable;
        switch (this.lambdaId) {
            case 0:
                SeamlessArrivalActivity seamlessArrivalActivity = this.activity;
                SeamlessArrivalUiModel seamlessArrivalUiModel = (SeamlessArrivalUiModel) seamlessArrivalActivity.getViewModel().getUiModel().getValue();
                // A null UI model or a null reservation ends the click with no action.
                if (seamlessArrivalUiModel != null) {
                    DomainReservation domainReservation = seamlessArrivalUiModel.getReservation();
                    if (domainReservation != null) {
                        // The UI model is read a second time here rather than reused, so the
                        // property comes from whatever value is current at this point.
                        SeamlessArrivalUiModel seamlessArrivalUiModel2 = (SeamlessArrivalUiModel) seamlessArrivalActivity.getViewModel().getUiModel().getValue();
                        if (seamlessArrivalUiModel2 != null) {
                            DomainProperty domainProperty = seamlessArrivalUiModel2.getDomainProperty();
                            // chatAvailable stays null when the model or the property is missing,
                            // and the check below treats that the same as false.
                            chatAvailable = domainProperty != null ? domainProperty.isChatAvailable() : null;
                        } else {
                            chatAvailable = null;
                        }
                        // Open chat when the property offers it, otherwise call the property
                        if (Boolean.TRUE.equals(chatAvailable)) {
                            seamlessArrivalActivity.handleAction(new ChatActivityAction(domainReservation.getPropertyCode()));
                            return;
                        } else {
                            seamlessArrivalActivity.handleAction(new CallActivityAction(domainReservation.getPropertyPhone()));
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
