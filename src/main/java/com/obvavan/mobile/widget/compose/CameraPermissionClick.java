/*
 * Click handler that closes a dialog and then either starts the camera path or requests the camera
 * permission, depending on a grant state captured when the handler was built.
 */
package com.obvavan.mobile.widget.compose;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraPermissionClick implements Function0 {
    public final boolean granted;
    public final ManagedActivityResultLauncher cameraLauncher;
    public final MutableState showDialog;
    public final Context context;
    public final ManagedActivityResultLauncher galleryLauncher;
    public final MutableState showPicker;

    public CameraPermissionClick(boolean granted, ManagedActivityResultLauncher cameraLauncher, MutableState showDialog, Context context, ManagedActivityResultLauncher galleryLauncher, MutableState showPicker) {
        this.granted = granted;
        this.cameraLauncher = cameraLauncher;
        this.showDialog = showDialog;
        this.context = context;
        this.galleryLauncher = galleryLauncher;
        this.showPicker = showPicker;
    }

    public final Object invoke() {
        // The dialog flag is cleared first on both paths, so the dialog closes whether the camera
        // opens or the permission prompt appears.
        this.showDialog.setValue(Boolean.FALSE);
        // granted is final and fixed at construction; a permission granted later only takes effect
        // once a new handler is built with true.
        if (this.granted) {
            // The camera path goes through launchCamera with the context, galleryLauncher and
            // showPicker; cameraLauncher serves only the permission request below.
            FSImagePickerKt.launchCamera(this.context, this.galleryLauncher, this.showPicker);
        } else {
            // The launcher receives the camera permission name as its input; what happens with the
            // result is decided where that launcher was registered.
            this.cameraLauncher.launch("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
