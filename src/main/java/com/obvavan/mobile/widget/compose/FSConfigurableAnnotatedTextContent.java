/*
 * Replays one call to the composable
 * FSConfigurableAnnotatedTextKt.FSMultipleClickableSubstringsText. It holds every argument of that
 * call, and when invoked with a Composer and an Integer it repeats the call with the same
 * modifier, text, annotations and styles. Both switch branches are identical, so caseIndex has no
 * effect on the output. The stored changedBits are adjusted before being passed on, while
 * defaultBits go through as captured. invoke always returns Unit.INSTANCE.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FSConfigurableAnnotatedTextContent implements Function2 {
    /**
     * Only selects a switch branch; 0 and every other value lead to the same call.
     */
    public final int caseIndex;
    public final Modifier modifier;
    public final String text;
    public final List annotations;
    public final TextStyle textStyle;
    public final SpanStyle spanStyle;
    /**
     * Captured change flags for the replayed call. invoke sets bit 0 on them, so 4 becomes 5
     * before updateChangedFlags is applied.
     */
    public final int changedBits;
    /**
     * Passed unchanged as the last argument of FSMultipleClickableSubstringsText.
     */
    public final int defaultBits;

    public FSConfigurableAnnotatedTextContent(Modifier modifier, String text, List annotations, TextStyle textStyle, SpanStyle spanStyle, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.text = text;
        this.annotations = annotations;
        this.textStyle = textStyle;
        this.spanStyle = spanStyle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // changedValue is only cast to Integer, so null or any other type throws, and
                    // its value is never read. The lowest bit of changedBits is always set before
                    // updateChangedFlags is applied. defaultBits passes through untouched.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    FSConfigurableAnnotatedTextKt.FSMultipleClickableSubstringsText(modifier, this.text, annotations, textStyle, spanStyle, composer, changed, defaultBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same steps as case 0: cast the Composer, check that changedValue is an
                    // Integer, then repeat the call with identical arguments.
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    FSConfigurableAnnotatedTextKt.FSMultipleClickableSubstringsText(modifier, this.text, annotations, textStyle, spanStyle, composer, changed, defaultBits);
                    return Unit.INSTANCE;
                }
        }
    }
}
