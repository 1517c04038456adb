package com.obvavan.mobile.features.requestExperiences.summary;

import android.view.View;

import com.obvavan.core.extensions.ActivityExtensionsKt;
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation;
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct;
import com.obvavan.mobile.features.requestExperiences.view.ExperiencesRequestState;

import kotlin.Lazy;

/**
 * Type 0 submits the request, 1 goes back, and any other value opens chat.
 */
public final class RequestExperienceSummaryClickListener implements View.OnClickListener {
    public final int type;
    public final RequestExperienceSummaryFragment fragment;

    public RequestExperienceSummaryClickListener(RequestExperienceSummaryFragment requestExperienceSummaryFragment, int i) {
        this.type = i;
        this.fragment = requestExperienceSummaryFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                RequestExperienceSummaryFragment fragment = this.fragment;
                // The keyboard is hidden first, even when the check below then rejects the
                // request.
                ActivityExtensionsKt.hideKeyboardFromFragment(fragment);
                String text = fragment.getRequestExperiencesViewModel().requestDetails.text;
                SACategoryProduct product = fragment.getRequestExperiencesViewModel().requestDetails.product;
                RequestExperienceSummaryViewModel viewModel = (RequestExperienceSummaryViewModel) ((Lazy) fragment.viewModel).getValue();
                DomainReservation reservation = fragment.getRequestExperiencesViewModel().reservation;
                viewModel.getClass();
                // Nothing is sent without a reservation or with null or empty text, and in that
                // case the state is left unchanged rather than set to Loading.
                if (reservation == null || text == null || text.length() == 0) {
                    return;
                }
                // Loading is set before the send coroutine is launched, so it is in place before
                // that coroutine starts.
                viewModel.requestState.j(ExperiencesRequestState.Loading.INSTANCE);
                viewModel.launch(new RequestExperienceSummaryViewModel$sendRequest$1(viewModel, text, reservation, product, null));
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
