/*
 * Flips the show-current-items flag on the residence requests filter when the view is clicked,
 * then publishes the filter again through the view model's LiveData. The view model is read from
 * the binding at click time, so if the binding has no view model yet, the click does nothing.
 */
package com.obvavan.mobile.generated.callback;

import com.obvavan.mobile.ResidenceRequestsBindingImpl;
import com.obvavan.mobile.features.residence.requests.ResidenceRequestsViewModel;
import com.obvavan.mobile.features.residence.requests.model.ResiRequestsFilter;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final ResidenceRequestsBindingImpl sourceBinding;
    public OnClickListener(ResidenceRequestsBindingImpl binding) {
        this.sourceBinding = binding;
    }
    @Override
    public final void onClick(android.view.View view) {
        ResidenceRequestsBindingImpl binding = this.sourceBinding;
        ResidenceRequestsViewModel viewModel = binding.mViewModel;
        boolean viewModelDataNonNull = (viewModel) != (null);
        if (viewModelDataNonNull) {
            androidx.lifecycle.MutableLiveData<ResiRequestsFilter> viewModelFilterLiveData = viewModel.getFilterLiveData();
            ResiRequestsFilter viewModelFilterLiveDataFilter = viewModelFilterLiveData.getValue();
            boolean viewModelFilterLiveDataFilterNonNull = (viewModelFilterLiveDataFilter) != (null);
            if (viewModelFilterLiveDataFilterNonNull) {
                // The filter object is changed in place, and observers are not told about it until
                // the setValue below.
                viewModelFilterLiveDataFilter.setShowCurrentItems(!(viewModelFilterLiveDataFilter.getShowCurrentItems()));
            }
            // Setting the same instance back makes LiveData notify its observers. This runs even
            // when the filter was null, in which case null is published again.
            viewModelFilterLiveData.setValue(viewModelFilterLiveDataFilter);
        }
    }
}
