/*
 * Re-runs the underline button composable with the modifier, text, style, color, enabled flag and
 * click callback captured at construction. The first changed word comes from the stored flags, the
 * Integer that Compose passes is only type-checked, and flags2 is forwarded unchanged.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnderlineButtonContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    /**
     * A packed color long, forwarded without wrapping in Color.
     */
    public final long color;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;
    public final int flags2;

    public UnderlineButtonContent(
            Modifier modifier,
            String text,
            TextStyle textStyle,
            long color,
            boolean enabled,
            Function0 onClick,
            int flags,
            int flags2) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Setting the lowest bit marks the re-run as forced; for example, flags 0 becomes 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        String text = this.text;
        TextStyle textStyle = this.textStyle;
        long color = this.color;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        // Arguments follow constructor order, then the composer and the two flag words.
        FSUnderlineButtonKt.FSUnderlineButton(
                modifier, text, textStyle, color, enabled, onClick, composer, changedFlags, this.flags2);
        return Unit.INSTANCE;
    }
}
