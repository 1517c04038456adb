/*
 * Acts on the amenity order summary fragment when one of its views is tapped: it steps back
 * through the activity's back-pressed dispatcher, finishes the host activity, or contacts the
 * property by chat or phone. The int fixed at construction chooses the action, and all state is
 * read from the fragment and its view model at tap time.
 */
package com.obvavan.mobile.features.amenitiesRequest;

import android.app.Activity;
import android.view.View;

import com.obvavan.mobile.core.presentation.model.CallActivityAction;
import com.obvavan.mobile.core.presentation.model.ChatActivityAction;
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation;
import com.obvavan.mobile.features.amenitiesRequest.domain.AmenitiesRequestUiModel;

/**
 * Click listener shared by the order summary views; {@code type} selects
 * back (0, 1), close (2, 3) or contact the property (other).
 */
public final class AmenitiesRequestOrderSummaryClickListener implements View.OnClickListener {
    /**
     * Codes 0 and 1 behave alike, as do 2 and 3; every value above 3 contacts the property.
     */
    public final int type;
    public final AmenitiesRequestOrderSummaryFragment fragment;

    public AmenitiesRequestOrderSummaryClickListener(AmenitiesRequestOrderSummaryFragment amenitiesRequestOrderSummaryFragment, int type) {
        this.type = type;
        this.fragment = amenitiesRequestOrderSummaryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DomainReservation domainReservation;
        AmenitiesRequestOrderSummaryFragment amenitiesRequestOrderSummaryFragment = this.fragment;
        switch (this.type) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so a
            // back tap on a detached fragment fails rather than being ignored.
            case 0:
                amenitiesRequestOrderSummaryFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                amenitiesRequestOrderSummaryFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            // Unlike the back branches, getActivity is checked for null, so a close tap on a
            // detached fragment does nothing.
            case 2:
                Activity activity = amenitiesRequestOrderSummaryFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 3:
                Activity activity2 = amenitiesRequestOrderSummaryFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            default:
                // The contact action needs a reservation; if the view model has no ui model yet,
                // or the model holds no reservation, the tap does nothing.
                AmenitiesRequestUiModel amenitiesRequestUiModel = amenitiesRequestOrderSummaryFragment.getViewModel().getUiModel();
                if (amenitiesRequestUiModel == null || (domainReservation = amenitiesRequestUiModel.getReservation()) == null) {
                    return;
                }
                // Chat takes priority: when it is available the property code goes into a chat
                // action, otherwise the property phone goes into a call action, and both are
                // passed to the fragment's handleAction.
                if (amenitiesRequestOrderSummaryFragment.getViewModel().isChatAvailable()) {
                    amenitiesRequestOrderSummaryFragment.handleAction(new ChatActivityAction(domainReservation.getPropertyCode()));
                    return;
                } else {
                    amenitiesRequestOrderSummaryFragment.handleAction(new CallActivityAction(domainReservation.getPropertyPhone()));
                    return;
                }
        }
    }
}
