/*
 * Adapts a Function0 to a dialog click listener.
 */
package com.obvavan.mobile.widget.compose;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class SingleActionClickListener implements DialogInterface.OnClickListener {
    public final Function0 $onClick;

    public SingleActionClickListener(Function0 onClick) {
        this.$onClick = onClick;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The same callback runs whatever dialog or button fired the click, since both arguments
        // are ignored.
        this.$onClick.invoke();
    }
}
