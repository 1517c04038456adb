/*
 * Closes the contact activity when its close view is clicked. Both variants read the activity's
 * companion and then call finish on the stored activity, so the outcome is the same for any
 * variant value, including values other than 0.
 */
package com.obvavan.mobile.features.burger.wro;

import android.app.Activity;
import android.view.View;

public final class WroCloseClickListener implements View.OnClickListener {
    public final int variant;
    public final WroContactActivity activity;

    public WroCloseClickListener(WroContactActivity wroContactActivity, int variant) {
        this.variant = variant;
        this.activity = wroContactActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        Activity activity = this.activity;
        switch (variant) {
            case 0: {
                WroContactActivity.Companion companion = WroContactActivity.Companion;
                activity.finish();
                return;
            }
            default: {
                WroContactActivity.Companion companion = WroContactActivity.Companion;
                activity.finish();
                return;
            }
        }
    }
}
