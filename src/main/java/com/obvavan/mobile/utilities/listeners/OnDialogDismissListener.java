/*
 * Callback run when a dialog is dismissed; it passes no arguments.
 */
package com.obvavan.mobile.utilities.listeners;

public interface OnDialogDismissListener {

    void onDismiss();

}
