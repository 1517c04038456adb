/*
 * Bridges the alert's positive-button callback to the form. Each click fetches the fragment's view
 * model at that moment and calls its onPositiveButtonClicked.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;

public final class TravelFormPositiveClickListener implements OnPositiveButtonClickListener {
    public final TravelFormFragment fragment;

    public TravelFormPositiveClickListener(TravelFormFragment travelFormFragment) {
        this.fragment = travelFormFragment;
    }

    @Override
    public final void onPositiveButtonClick() {
        this.fragment.getViewModel().onPositiveButtonClicked();
    }
}
