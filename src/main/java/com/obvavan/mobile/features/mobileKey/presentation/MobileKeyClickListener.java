/*
 * Positive-button handler shared by three mobile-key screens, where the variant decides how the
 * untyped target is cast. Variant 0 means a MobileKeyActivity, 1 a MobileKeyEnableFragment, and
 * any other value an OpenDoorFragment.
 */
package com.obvavan.mobile.features.mobileKey.presentation;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;

import kotlin.Lazy;

public final class MobileKeyClickListener implements OnPositiveButtonClickListener {
    public final Object target;
    public final int variant;

    public MobileKeyClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
    public final void onPositiveButtonClick() {
        // Target and variant must agree, or the click throws ClassCastException.
        Object target = this.target;
        switch (this.variant) {
            case 0:
                MobileKeyActivity mobileKeyActivity = (MobileKeyActivity) target;
                // The activity's intent extras are handed to the view model's request for the
                // hotel's first reservation.
                mobileKeyActivity.getViewModel().getFirstReservationForHotel(mobileKeyActivity.getIntent().getExtras());
                return;
            case 1:
                ((MobileKeyEnableFragment) target).checkPermissionsAndBluetooth();
                return;
            default:
                ((OpenDoorFragment) target).checkPermissionsAndBluetooth();
                return;
        }
    }
}
