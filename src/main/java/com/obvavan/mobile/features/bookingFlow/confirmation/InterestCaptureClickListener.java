/*
 * Routes clicks on the interest capture bottom sheet, chosen by the variant given at construction.
 * Variant 0 only dismisses, and variants 1 and 3 run the primary button handler. Variant 2 or any
 * other value clears the result before dismissing.
 */
package com.obvavan.mobile.features.bookingFlow.confirmation;

import android.view.View;

public final class InterestCaptureClickListener implements View.OnClickListener {
    public final int variant;
    public final InterestCaptureBottomSheet sheet;

    public InterestCaptureClickListener(InterestCaptureBottomSheet interestCaptureBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = interestCaptureBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InterestCaptureBottomSheet interestCaptureBottomSheet = this.sheet;
        switch (this.variant) {
            case 0:
                interestCaptureBottomSheet.dismiss();
                return;
            case 1:
            case 3:
                interestCaptureBottomSheet.onPrimaryButtonClick();
                return;
            case 2:
            default:
                // The result is set to null before dismissing, so anything observing it sees an
                // empty result from this path.
                interestCaptureBottomSheet.getResult().setValue(null);
                interestCaptureBottomSheet.dismiss();
                return;
        }
    }
}
