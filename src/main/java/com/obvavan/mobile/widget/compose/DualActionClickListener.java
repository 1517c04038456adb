package com.obvavan.mobile.widget.compose;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Dialog click handler that runs two callbacks on every click and ignores the button index.
 */
public final class DualActionClickListener implements DialogInterface.OnClickListener {
    public final Function0 $onNegative;
    public final Function0 $onPositive;

    public DualActionClickListener(Function0 function0, Function0 function02) {
        this.$onPositive = function0;
        this.$onNegative = function02;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Order matters: $onPositive always runs before $onNegative.
        this.$onPositive.invoke();
        this.$onNegative.invoke();
    }
}
