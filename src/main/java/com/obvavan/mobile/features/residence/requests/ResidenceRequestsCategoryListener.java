/*
 * Maps a checked button in the request category toggle group to a category filter on the
 * fragment's view model. Only check events act, so no filter is set when a button becomes
 * unchecked.
 */
package com.obvavan.mobile.features.residence.requests;

import com.obvavan.mobile.features.residence.requests.model.CategoryFilter;
import com.obvavan.mobileapp.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ResidenceRequestsCategoryListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final ResidenceRequestsFragment fragment;

    public ResidenceRequestsCategoryListener(ResidenceRequestsFragment residenceRequestsFragment) {
        this.fragment = residenceRequestsFragment;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Unchecked events are skipped, so only the newly checked button sets the filter.
        if (isChecked) {
            ResidenceRequestsFragment residenceRequestsFragment = this.fragment;
            if (checkedId == R.id.toggleButtonAll) {
                residenceRequestsFragment.getViewModel().setCategoryFilter(CategoryFilter.All);
            } else if (checkedId == R.id.toggleButtonMaintenance) {
                residenceRequestsFragment.getViewModel().setCategoryFilter(CategoryFilter.Maintenance);
            } else {
                residenceRequestsFragment.getViewModel().setCategoryFilter(CategoryFilter.Others);
            }
        }
    }
}
