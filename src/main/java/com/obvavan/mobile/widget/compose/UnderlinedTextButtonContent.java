/*
 * Re-runs the underlined text button composable with values captured at construction. invoke
 * builds two changed words, the first from a constant and the second from the stored flags. It
 * then calls FSUnderlinedTextButton with every field in constructor order, followed by the
 * composer and both words.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnderlinedTextButtonContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    public final long color;
    /**
     * The three paddings are raw floats, passed straight through without conversion.
     */
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Only source of the second changed word in invoke.
     */
    public final int flags;

    public UnderlinedTextButtonContent(
            Modifier modifier,
            String text,
            TextStyle textStyle,
            long color,
            float paddingStart,
            float paddingTop,
            float paddingEnd,
            boolean enabled,
            Function0 onClick,
            int unusedFlags,
            int flags) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.enabled = enabled;
        this.onClick = onClick;
        // The last constructor int is the one stored here; the one before it is not kept.
        this.flags = flags;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The first word comes from a fixed constant, identical on every re-run.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1794049);
        // The second word is derived from the stored flags without setting any bit.
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags);
        Modifier modifier = this.modifier;
        String text = this.text;
        TextStyle textStyle = this.textStyle;
        long color = this.color;
        float paddingStart = this.paddingStart;
        float paddingTop = this.paddingTop;
        float paddingEnd = this.paddingEnd;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        FSUnderlinedTextButtonKt.FSUnderlinedTextButton(
                modifier,
                text,
                textStyle,
                color,
                paddingStart,
                paddingTop,
                paddingEnd,
                enabled,
                onClick,
                composer,
                changedFlags,
                changedFlags2);
        return Unit.INSTANCE;
    }
}
