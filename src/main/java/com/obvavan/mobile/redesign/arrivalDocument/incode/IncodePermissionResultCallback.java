/*
 * Settles the web page's pending camera or media PermissionRequest stored on
 * IncodeVerificationFragment, using the boolean that the permission launcher returns. A grant
 * grants the resources that request listed, and a refusal denies it. The fragment's pending field
 * is cleared afterwards, so a later result that arrives without a new request does nothing.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode;

import android.webkit.PermissionRequest;

import androidx.activity.result.ActivityResultCallback;

public final class IncodePermissionResultCallback implements ActivityResultCallback {
    public final IncodeVerificationFragment fragment;

    public IncodePermissionResultCallback(IncodeVerificationFragment incodeVerificationFragment) {
        this.fragment = incodeVerificationFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The result is cast straight to Boolean, so a null or non-Boolean result throws here
        // before any request is touched.
        boolean granted = ((Boolean) result).booleanValue();
        IncodeVerificationFragment incodeVerificationFragment = this.fragment;
        if (granted) {
            PermissionRequest permissionRequest = incodeVerificationFragment.pendingPermissionRequest;
            if (permissionRequest != null) {
                String[] resources = permissionRequest.getResources();
                // Grants exactly the resources the page asked for, not a fixed set.
                permissionRequest.grant(resources);
            }
        } else {
            PermissionRequest permissionRequest2 = incodeVerificationFragment.pendingPermissionRequest;
            if (permissionRequest2 != null) {
                permissionRequest2.deny();
            }
        }
        incodeVerificationFragment.pendingPermissionRequest = null;
    }
}
