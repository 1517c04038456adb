/*
 * Adapts a Kotlin Function0 to a dialog cancel listener, running it whenever the dialog is
 * cancelled.
 */
package com.obvavan.mobile.widget.compose;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelActionListener implements DialogInterface.OnCancelListener {
    public final Function0 $onCancel;

    public CancelActionListener(Function0 onCancel) {
        this.$onCancel = onCancel;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The dialog argument is ignored, so every cancel runs the same callback.
        this.$onCancel.invoke();
    }
}
