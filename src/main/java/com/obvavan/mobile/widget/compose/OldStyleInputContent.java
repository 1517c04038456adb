/*
 * Re-runs the old-style input composable with the modifier, text, hint, two text styles and click
 * callback captured at construction.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OldStyleInputContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String hint;
    public final TextStyle textStyle;
    public final TextStyle hintStyle;
    public final Function0 onClick;

    public OldStyleInputContent(Modifier modifier, String text, String hint, TextStyle textStyle, TextStyle hintStyle, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.textStyle = textStyle;
        this.hintStyle = hintStyle;
        this.onClick = onClick;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The changed word is derived from a fixed constant rather than from a stored or incoming
        // value, so each re-run passes the same flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(196615);
        String hint = this.hint;
        // The call ends with the derived word followed by 0 as the last argument.
        FSInputOldStyleKt.FSInputOldStyle(this.modifier, this.text, hint, this.textStyle, this.hintStyle, this.onClick, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
