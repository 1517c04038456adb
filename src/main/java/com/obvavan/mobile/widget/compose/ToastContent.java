/*
 * Re-runs the toast composable with values captured at construction. The constructor stores a
 * message, styling values, a dismiss flag and callback, a modifier and two flag words. invoke
 * derives two changed words from the flag words and calls FSToast with the message, dismissible,
 * onDismiss and modifier. The Integer that Compose passes in is only type-checked.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToastContent implements Function2 {
    public final Function0 onDismiss;
    /**
     * Source of the first changed word; the lowest bit is set before conversion.
     */
    public final int flags;
    /**
     * Source of the second changed word, converted without setting any bit.
     */
    public final int flags2;
    public final String message;
    public final float cornerRadius;
    public final float elevation;
    public final long backgroundColor;
    public final long textColor;
    public final long borderColor;
    public final float textSize;
    public final float paddingHorizontal;
    public final float paddingVertical;
    /**
     * Passed to FSToast directly after the message, with onDismiss following it.
     */
    public final boolean dismissible;
    public final Modifier modifier;

    public ToastContent(
            String message,
            float cornerRadius,
            float elevation,
            long backgroundColor,
            long textColor,
            long borderColor,
            float textSize,
            float paddingHorizontal,
            float paddingVertical,
            boolean dismissible,
            Function0 onDismiss,
            Modifier modifier,
            int flags,
            int flags2) {
        this.message = message;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.textSize = textSize;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Only the first word gets the lowest bit set; for example, flags 4 becomes 5 before
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // flags2 is adjusted as it stands, with no bit added.
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
        String message = this.message;
        float cornerRadius = this.cornerRadius;
        float elevation = this.elevation;
        long backgroundColor = this.backgroundColor;
        long textColor = this.textColor;
        long borderColor = this.borderColor;
        float textSize = this.textSize;
        float paddingHorizontal = this.paddingHorizontal;
        float paddingVertical = this.paddingVertical;
        boolean dismissible = this.dismissible;
        Function0 onDismiss = this.onDismiss;
        Modifier modifier = this.modifier;
        // FSToast draws the message with its close icon; the style values are not its parameters.
        FSToastKt.FSToast(
                message,
                dismissible,
                onDismiss,
                modifier,
                composer,
                changedFlags,
                changedFlags2);
        return Unit.INSTANCE;
    }
}
