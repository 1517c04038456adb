/*
 * Re-runs the filled button composable with the arguments captured at construction. The
 * constructor stores each value unchanged, and invoke copies them into locals. It builds the first
 * flag word from the stored flags with the lowest bit set, then calls FilledButton with the
 * composer and both flag words. The Integer that Compose passes in is only type-checked.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilledButtonContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    public final boolean enabled;
    public final boolean fullWidth;
    public final boolean outlined;
    public final Shape shape;
    public final ButtonColors colors;
    public final PaddingValues padding;
    public final Function0 onClick;
    /**
     * flags feeds the first changed word after the lowest bit is set; flags2 goes to FilledButton
     * as is.
     */
    public final int flags;
    public final int flags2;

    public FilledButtonContent(
            Modifier modifier,
            String text,
            TextStyle textStyle,
            boolean enabled,
            boolean fullWidth,
            boolean outlined,
            Shape shape,
            ButtonColors colors,
            PaddingValues padding,
            Function0 onClick,
            int flags,
            int flags2) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.fullWidth = fullWidth;
        this.outlined = outlined;
        this.shape = shape;
        this.colors = colors;
        this.padding = padding;
        this.onClick = onClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Example: stored flags 6 becomes 7 here before updateChangedFlags adjusts it for the
        // re-run.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        String text = this.text;
        TextStyle textStyle = this.textStyle;
        boolean enabled = this.enabled;
        boolean fullWidth = this.fullWidth;
        boolean outlined = this.outlined;
        Shape shape = this.shape;
        ButtonColors colors = this.colors;
        PaddingValues padding = this.padding;
        Function0 onClick = this.onClick;
        // After textStyle, FilledButton takes the three booleans as fullWidth, outlined, enabled,
        // while the constructor takes them as enabled, fullWidth, outlined. Any signature change
        // must keep this mapping by name, not by position.
        FSFilledButtonKtKt.FilledButton(
                modifier,
                text,
                textStyle,
                fullWidth,
                outlined,
                enabled,
                shape,
                colors,
                padding,
                onClick,
                composer,
                changedFlags,
                this.flags2);
        return Unit.INSTANCE;
    }
}
