/*
 * Tints an AlertDialog's buttons with the app's black color as the dialog appears. An instance is
 * registered as the dialog's show listener, and its stored dialog, context and mode decide what
 * gets colored.
 */
package com.obvavan.mobile.core.presentation.alert;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.obvavan.mobileapp.R;

public final class AlertButtonColorizer implements DialogInterface.OnShowListener {
    public final int mode;
    public final AlertDialog dialog;
    public final Context context;

    /**
     * mode selects which buttons are tinted, and context supplies the color resource.
     */
    public AlertButtonColorizer(final AlertDialog dialog, final Context context, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onShow(final DialogInterface dialog) {
        // Mode 0 tints only the positive button; any other mode tints the negative one too.
        switch (mode) {
            case 0:
                // This uses the stored dialog, not the listener argument. getButton only returns a
                // button once the dialog has been shown, which is why the tinting runs here.
                this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                break;
            default:
                this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                break;
        }
    }
}
