/*
 * Dispatches clicks on the experience request summary screen by type code: 0 submits the request,
 * 1 goes back and any other value opens chat. To submit, it reads the booking id from the summary
 * value and takes the selected product and the reservation from the shared request view model. It
 * then marks the request state Loading before handing all three to sendRequest, so observers see
 * Loading first.
 */
package com.obvavan.mobile.features.requestExperiences.summary;

import android.view.View;

import com.obvavan.core.extensions.ActivityExtensionsKtKt;
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation;
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct;
import com.obvavan.mobile.features.requestExperiences.view.ExperiencesRequestState;

public final class RequestExperienceSummaryClickListener implements View.OnClickListener {
    public final int type;
    public final RequestExperienceSummaryFragment fragment;

    public RequestExperienceSummaryClickListener(RequestExperienceSummaryFragment requestExperienceSummaryFragment, int type) {
        this.type = type;
        this.fragment = requestExperienceSummaryFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                RequestExperienceSummaryFragment fragment = this.fragment;
                // The keyboard is hidden before anything else, so it closes even when the guard
                // below stops the submission.
                ActivityExtensionsKtKt.hideKeyboardFromFragment(fragment);
                UiRequestExperienceSummary summary = fragment.getViewModel().getSummary().getValue();
                // A summary that has not been emitted yet gives a null id, which the guard then
                // rejects.
                String text = summary == null ? null : summary.getBookingId();
                SACategoryProduct product = fragment.getRequestExperiencesViewModel().getSelectedData().getSelectedProduct();
                RequestExperienceSummaryViewModel viewModel = fragment.getViewModel();
                DomainReservation reservation = fragment.getRequestExperiencesViewModel().getReservation();
                viewModel.getClass();
                // Nothing is sent without a reservation or with a null or empty booking id, and in that
                // case the state is left unchanged rather than set to Loading.
                if (reservation == null || text == null || text.length() == 0) {
                    return;
                }
                viewModel.getRequestState().setValue(ExperiencesRequestState.Loading.INSTANCE);
                // The product is passed as it is; only the reservation and the booking id are
                // checked.
                viewModel.sendRequest(text, reservation, product);
                return;
            case 1:
                this.fragment.goBack();
                return;
            default:
                this.fragment.openChat();
                return;
        }
    }
}
