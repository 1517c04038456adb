/*
 * Adapts two Function0 callbacks to a dialog click listener that runs both on a click.
 */
package com.obvavan.mobile.widget.compose;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DualActionClickListener implements DialogInterface.OnClickListener {
    public final Function0 $onNegative;
    public final Function0 $onPositive;

    public DualActionClickListener(Function0 onConfirm, Function0 onDismiss) {
        this.$onPositive = onConfirm;
        this.$onNegative = onDismiss;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every click runs onConfirm and then onDismiss; which button was pressed is never
        // checked.
        this.$onPositive.invoke();
        this.$onNegative.invoke();
    }
}
