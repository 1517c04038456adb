/*
 * Activity-result callback for the mobile-key enable fragment. Variant 0 handles a plain
 * ActivityResult. Any other variant handles a map of permission name to granted flag. In both
 * cases a positive outcome runs checkPermissionsAndBluetooth again and a negative one calls
 * showLocationAlert.
 */
package com.obvavan.mobile.features.mobileKey.presentation;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Iterator;
import java.util.Map;

public final class MobileKeyPermissionResultCallback implements ActivityResultCallback {
    public final MobileKeyEnableFragment fragment;
    public final int variant;

    public MobileKeyPermissionResultCallback(MobileKeyEnableFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.variant) {
            case 0:
                // This cast means variant 0 must be registered for a plain activity result, not a
                // multi-permission request.
                ActivityResult activityResult = (ActivityResult) result;
                MobileKeyEnableFragment mobileKeyEnableFragment = this.fragment;
                // Any other code than RESULT_OK, including cancel, shows the location alert.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    mobileKeyEnableFragment.checkPermissionsAndBluetooth();
                    return;
                } else {
                    mobileKeyEnableFragment.showLocationAlert();
                    return;
                }
            default:
                Map<String, Boolean> map = (Map) result;
                MobileKeyEnableFragment mobileKeyEnableFragment2 = this.fragment;
                // Granted when there is no result or every permission was granted
                boolean allGranted = map.values().isEmpty();
                if (!map.values().isEmpty()) {
                    Iterator<Boolean> it = map.values().iterator();
                    // The loop stops at the first false value and leaves allGranted false.
                    // Example: {A: true, B: false} reads true, then false, exits and shows the
                    // alert, while {A: true} reads true, finds no next and sets allGranted.
                    do {
                        if (!it.hasNext()) {
                            allGranted = true;
                            break;
                        }
                    } while (it.next().booleanValue());
                }
                // A null flag in the map would fail on unboxing in the loop before reaching this
                // point.
                if (allGranted) {
                    mobileKeyEnableFragment2.checkPermissionsAndBluetooth();
                    return;
                } else {
                    mobileKeyEnableFragment2.showLocationAlert();
                    return;
                }
        }
    }
}
