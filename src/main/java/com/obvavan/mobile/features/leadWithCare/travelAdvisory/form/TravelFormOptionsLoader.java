package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form;

import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Publishes the two fixed travel options as a SUCCESS resource. Nothing is fetched, so this never
 * reports LOADING or ERROR.
 */
public final class TravelFormOptionsLoader implements Runnable {
    public final TravelFormViewModel viewModel;

    public TravelFormOptionsLoader(TravelFormViewModel travelFormViewModel) {
        this.viewModel = travelFormViewModel;
    }

    @Override
    public final void run() {
        TravelFormViewModel viewModel = this.viewModel;
        MutableLiveData liveData = viewModel.travelOptionsLiveData;
        ResourceState state = ResourceState.SUCCESS;
        // The labels are literal strings, not resources. Their order here is their order in the
        // published list.
        List list = CollectionsKt.Q(new TravelFormUiModel[]{new TravelFormUiModel("Travelling within United States"),
                new TravelFormUiModel("International Travel")});
        liveData.k(new Resource<>(state, list, 4));
    }
}
