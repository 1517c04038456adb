/*
 * Reacts to updates for the amenity order summary screen using the fragment's adapter, binding,
 * text repository and view model. Mode 0 ignores its argument and rebuilds the list from the view
 * model. Any other mode shows a seamless arrival request state on the request view, sets titles
 * for the submitted and failed states, and on submission sends an analytics event built from the
 * cart. Each call returns Unit.
 */
package com.obvavan.mobile.features.amenitiesRequest;

import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestState;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Observer shared by the order summary screen; {@code type} 0 refreshes the page items,
 * any other value handles seamless arrival request state changes.
 */
public final class AmenitiesRequestOrderSummaryStateHandler implements Function1 {
    /**
     * Only 0 selects the page refresh; any other value treats the argument as a
     * SeamlessArrivalRequestState.
     */
    public final int type;
    public final AmenitiesRequestOrderSummaryFragment fragment;

    public AmenitiesRequestOrderSummaryStateHandler(AmenitiesRequestOrderSummaryFragment amenitiesRequestOrderSummaryFragment, int type) {
        this.type = type;
        this.fragment = amenitiesRequestOrderSummaryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List cartItemList;
        AmenitiesRequestOrderSummaryFragment amenitiesRequestOrderSummaryFragment = this.fragment;
        switch (this.type) {
            case 0:
                // The whole page list is rebuilt by buildPageItems and resubmitted on every call,
                // whatever value triggered it.
                amenitiesRequestOrderSummaryFragment.getAdapter().submitItems(amenitiesRequestOrderSummaryFragment.getViewModel().buildPageItems());
                return Unit.INSTANCE;
            default:
                SeamlessArrivalRequestState seamlessArrivalRequestState = (SeamlessArrivalRequestState) obj;
                // A null state does nothing; otherwise the view first gets the state together with
                // the current chat availability.
                if (seamlessArrivalRequestState != null) {
                    amenitiesRequestOrderSummaryFragment.getBinding().requestView.showState(seamlessArrivalRequestState, amenitiesRequestOrderSummaryFragment.getViewModel().isChatAvailable());
                    // Branches on the enum ordinal, not a named constant, so reordering the
                    // SeamlessArrivalRequestState constants changes which branch runs; ordinal 1
                    // gets submitted texts and analytics, 3 gets failure texts, others get neither
                    // here.
                    int ordinal = seamlessArrivalRequestState.ordinal();
                    if (ordinal != 1) {
                        if (ordinal == 3) {
                            amenitiesRequestOrderSummaryFragment.getBinding().requestView.setTitleAndDescription(amenitiesRequestOrderSummaryFragment.getTextRepository().getText("seamlessArrival", "requestFailTitle"), amenitiesRequestOrderSummaryFragment.getTextRepository().getText("seamlessArrival", "requestFailText"));
                        }
                    } else {
                        amenitiesRequestOrderSummaryFragment.getBinding().requestView.setTitleAndDescription(amenitiesRequestOrderSummaryFragment.getTextRepository().getText("seamlessArrival", "requestSubmittedTitle"), amenitiesRequestOrderSummaryFragment.getTextRepository().getText("seamlessArrival", "requestSubmittedText"));
                        AmenitiesRequestViewModel viewModel = amenitiesRequestOrderSummaryFragment.getViewModel();
                        // A null cart becomes an empty list, so buildAnalyticsParams never
                        // receives null; a non-null cart is copied with toList first, so the
                        // params are built from a snapshot.
                        List list = (List) viewModel.getCartItems().getValue();
                        if (list != null) {
                            cartItemList = CollectionsKt.toList(list);
                        } else {
                            cartItemList = null;
                        }
                        if (cartItemList == null) {
                            cartItemList = EmptyList.INSTANCE;
                        }
                        HashMap analyticsParams = viewModel.buildAnalyticsParams(cartItemList);
                        // These puts come after buildAnalyticsParams, so they replace any value it
                        // set under the same key; the property name is sent as a one-element list
                        // holding "na".
                        analyticsParams.put("event_name", "enhancement_order");
                        analyticsParams.put("screen_title", "amenity_confirmation_page");
                        analyticsParams.put("reco_enhancement_property_name", CollectionsKt.listOf("na"));
                        // The event is tracked under the same name that is also stored as
                        // screen_title.
                        viewModel.getAnalyticsManager().trackEvent("amenity_confirmation_page", analyticsParams);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
