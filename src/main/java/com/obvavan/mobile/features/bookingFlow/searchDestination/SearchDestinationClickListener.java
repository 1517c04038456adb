/*
 * Reacts to the positive button of an alert by branching on the variant fixed at construction.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity;

public final class SearchDestinationClickListener implements OnPositiveButtonClickListener {
    /**
     * Final and set once by the creator, so a given instance always takes the same branch.
     */
    public final int variant;

    public SearchDestinationClickListener(int variant) {
        this.variant = variant;
    }

    private final void reset() {
    }

    @Override // com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
    public final void onPositiveButtonClick() {
        // Variant 0 returns at once. Every other value, including negatives, takes the default
        // branch, which only reads the MainNavigationSignedInActivity companion.
        switch (this.variant) {
            case 0:
                // Nothing to do for this variant.
                return;
            default:
                MainNavigationSignedInActivity.Companion companion = MainNavigationSignedInActivity.Companion;
                return;
        }
    }
}
