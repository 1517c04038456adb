/*
 * Ends the check-in completion screen on click: the fragment first sends its survey prompt, then
 * its host activity is finished, and both variants do exactly this.
 */
package com.obvavan.mobile.features.checkIn.presentation;

import android.view.View;

public final class CheckInCompleteClickListener implements View.OnClickListener {
    public final int variant;
    public final CheckInCompleteFragment fragment;

    public CheckInCompleteClickListener(CheckInCompleteFragment checkInCompleteFragment, int variant) {
        this.variant = variant;
        this.fragment = checkInCompleteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                CheckInCompleteFragment fragment = this.fragment;
                fragment.sendSurveyPrompt();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so the click must arrive while it is attached. The survey prompt has
                // already been sent by that point.
                fragment.requireActivity().finish();
                return;
            }
            default: {
                CheckInCompleteFragment fragment = this.fragment;
                fragment.sendSurveyPrompt();
                fragment.requireActivity().finish();
                return;
            }
        }
    }
}
