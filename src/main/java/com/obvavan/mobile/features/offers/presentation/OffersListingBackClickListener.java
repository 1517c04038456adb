/*
 * Handles a click by sending a back press to the activity that hosts the stored offers listing
 * fragment. The handler calls the activity's onBackPressed directly.
 */
package com.obvavan.mobile.features.offers.presentation;

import android.view.View;

public final class OffersListingBackClickListener implements View.OnClickListener {
    public final OffersListingFragment fragment;

    public OffersListingBackClickListener(OffersListingFragment offersListingFragment) {
        this.fragment = offersListingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }
}
