/*
 * Runnable that fills the travel form's content LiveData. It builds a new
 * GetTravelFormContentUseCase, takes the list its execute returns and sets it as a SUCCESS
 * Resource. It posts no loading or error state.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form;

import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;

import java.util.List;

import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.domain.GetTravelFormContentUseCase;

public final class TravelFormOptionsLoader implements Runnable {
    public final TravelFormViewModel viewModel;

    public TravelFormOptionsLoader(TravelFormViewModel travelFormViewModel) {
        this.viewModel = travelFormViewModel;
    }

    @Override
    public final void run() {
        TravelFormViewModel viewModel = this.viewModel;
        MutableLiveData liveData = viewModel.getFormContent();
        ResourceState state = ResourceState.SUCCESS;
        // The two fixed options, in the order the use case lists them.
        List list = new GetTravelFormContentUseCase().execute();
        // setValue is synchronous, so run() has to execute on the main thread.
        liveData.setValue(new Resource<>(state, list));
    }
}
