/*
 * Handles the positive button of the notification permission alert on the check-in screen. Variant
 * 0 opens this app's details page in system settings and marks notifications enabled without
 * advancing. Any other variant marks them enabled and immediately sends the next-step input.
 */
package com.obvavan.mobile.features.checkIn.presentation;

import android.content.Intent;
import android.net.Uri;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;
import com.obvavan.mobile.features.checkIn.presentation.model.OnNextClickedInput;

public final class CheckInPermissionDialogListener implements OnPositiveButtonClickListener {
    public final int variant;
    public final CheckInFragment fragment;

    public CheckInPermissionDialogListener(CheckInFragment checkInFragment, int variant) {
        this.variant = variant;
        this.fragment = checkInFragment;
    }

    @Override // com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
    public final void onPositiveButtonClick() {
        switch (this.variant) {
            case 0: {
                // Opens the app's system settings page so the user can allow notifications.
                CheckInFragment fragment = this.fragment;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: scheme combined with this app's own package name points the
                // settings screen at this app rather than a generic list.
                intent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
                fragment.startActivity(intent);
                fragment.setNoticationEnabled(true);
                return;
            }
            default: {
                CheckInFragment fragment = this.fragment;
                // The flag is set before it is read, so the next-step input sent here always
                // carries true.
                fragment.setNoticationEnabled(true);
                fragment.getViewModel().getInputSubject().onNext(new OnNextClickedInput(fragment.isNoticationEnabled()));
                return;
            }
        }
    }
}
