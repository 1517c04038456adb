/*
 * Performs back navigation for one of two screens. Variant 0 treats the target as the check-in
 * activity and calls its back handler. Any other variant treats it as the additional-details
 * fragment and goes through its host activity's back-pressed dispatcher.
 */
package com.obvavan.mobile.features.checkIn.presentation;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class CheckInBackClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    /**
     * The target's runtime type must match the variant, or the cast in onClick throws
     * ClassCastException.
     */
    public CheckInBackClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                ComponentActivity activity = (CheckInActivity) target;
                CheckInActivity.Companion companion = CheckInActivity.Companion;
                activity.onBackPressed();
                return;
            default:
                ((CheckInAdditionalDetailsFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
