/*
 * Re-runs the filled icon button composable with values captured at construction. invoke reads the
 * fields into locals and calls FilledIconButton with them, the composer, a changed word built from
 * a constant, and 0 as the last argument. Unlike most of the other Content classes in this
 * package, no flag fields are kept. The re-run's flags therefore do not depend on the first call.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilledIconButtonContent implements Function2 {
    public final Modifier modifier;
    public final String contentDescription;
    public final int iconRes;
    /**
     * Tint is a packed color long, forwarded without wrapping.
     */
    public final long tint;
    public final TextStyle textStyle;
    public final boolean enabled;
    public final boolean selected;
    public final Shape shape;
    public final ButtonColors colors;
    public final Function0 onClick;

    /**
     * The trailing int parameter is not stored in any field.
     */
    public FilledIconButtonContent(
            Modifier modifier,
            String contentDescription,
            int iconRes,
            long tint,
            TextStyle textStyle,
            boolean enabled,
            boolean selected,
            Shape shape,
            ButtonColors colors,
            Function0 onClick,
            int changedFlags) {
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.iconRes = iconRes;
        this.tint = tint;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.colors = colors;
        this.onClick = onClick;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Only the constant 1 goes into updateChangedFlags, so every invocation produces the same
        // changed word.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        String contentDescription = this.contentDescription;
        int iconRes = this.iconRes;
        long tint = this.tint;
        TextStyle textStyle = this.textStyle;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        Function0 onClick = this.onClick;
        // shape and colors are read straight from the fields, while the remaining values come from
        // the locals above.
        FSFilledIconButtonKtKt.FilledIconButton(
                modifier,
                contentDescription,
                iconRes,
                tint,
                textStyle,
                enabled,
                selected,
                this.shape,
                this.colors,
                onClick,
                composer,
                changedFlags, 0);
        return Unit.INSTANCE;
    }
}
