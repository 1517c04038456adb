/*
 * Activity-result callback for the open-door fragment, following the same decision as the enable
 * screen. Variant 0 checks a plain ActivityResult code. Any other variant checks a map of
 * permission name to granted flag. Success runs checkPermissionsAndBluetooth again, and failure
 * calls showLocationPermissionPrompt rather than an alert.
 */
package com.obvavan.mobile.features.mobileKey.presentation;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Iterator;
import java.util.Map;

public final class OpenDoorResultCallback implements ActivityResultCallback {
    public final OpenDoorFragment fragment;
    public final int variant;

    public OpenDoorResultCallback(OpenDoorFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.variant) {
            case 0:
                // This cast means variant 0 must be registered for a plain activity result, not a
                // permission request.
                ActivityResult activityResult = (ActivityResult) result;
                OpenDoorFragment openDoorFragment = this.fragment;
                // Any other code than RESULT_OK, including cancel, shows the permission prompt.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    openDoorFragment.checkPermissionsAndBluetooth();
                    return;
                } else {
                    openDoorFragment.showLocationPermissionPrompt();
                    return;
                }
            default:
                Map<String, Boolean> map = (Map) result;
                OpenDoorFragment openDoorFragment2 = this.fragment;
                // Granted when there is no result or every permission was granted
                boolean allGranted = map.values().isEmpty();
                if (!map.values().isEmpty()) {
                    Iterator<Boolean> it = map.values().iterator();
                    // Example: {A: false} reads false on the first next and exits with allGranted
                    // false, while {A: true, B: true} reads both, finds no next and sets
                    // allGranted true.
                    do {
                        if (!it.hasNext()) {
                            allGranted = true;
                            break;
                        }
                    } while (it.next().booleanValue());
                }
                // A null flag in the map would fail on unboxing in the loop before this point is
                // reached.
                if (allGranted) {
                    openDoorFragment2.checkPermissionsAndBluetooth();
                    return;
                } else {
                    openDoorFragment2.showLocationPermissionPrompt();
                    return;
                }
        }
    }
}
