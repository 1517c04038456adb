/*
 * Holds the arguments of one FSConfigurableAnnotatedTextKt.FSClickableSubstringText call and
 * replays that call when invoked with a Composer and an Integer. The arguments are a primary and a
 * secondary string, two styles and a click action. Both switch branches do the same work, so
 * caseIndex does not alter the result. The final argument is always the constant 0 rather than a
 * captured value. Each invoke returns Unit.INSTANCE.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FSConfigurableAnnotatedTextWithActionContent implements Function2 {
    public final int caseIndex;
    public final Modifier modifier;
    public final String text;
    public final String secondaryText;
    public final TextStyle textStyle;
    public final SpanStyle spanStyle;
    /**
     * Handed to FSClickableSubstringText as is; this class never invokes it itself.
     */
    public final Function0 action;
    /**
     * Bit 0 is set before use, so 0 becomes 1 and 6 becomes 7. A value that already has bit 0 set,
     * such as 3, is unchanged.
     */
    public final int changedBits;

    public FSConfigurableAnnotatedTextWithActionContent(Modifier modifier, String text, String secondaryText, TextStyle textStyle, SpanStyle spanStyle, Function0 action, int changedBits,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.text = text;
        this.secondaryText = secondaryText;
        this.textStyle = textStyle;
        this.spanStyle = spanStyle;
        this.action = action;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // changedValue is only cast to Integer, so null or another type throws. The
                    // lowest bit of changedBits is always set before updateChangedFlags is applied.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    FSConfigurableAnnotatedTextKt.FSClickableSubstringText(modifier, this.text, secondaryText, textStyle, spanStyle, action, composer, changed, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Repeats case 0 line for line, so at present both branches produce the same
                    // call.
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    FSConfigurableAnnotatedTextKt.FSClickableSubstringText(modifier, this.text, secondaryText, textStyle, spanStyle, action, composer, changed, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
