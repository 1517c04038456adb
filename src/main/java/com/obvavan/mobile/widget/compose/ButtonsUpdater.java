/*
 * Re-invokes FSButtonsKt.FSButton with the text, click action, spacing, modifier, two colours and
 * default mask captured at construction. It passes the composer given to invoke and the stored
 * changed flags with bit 0 set.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsUpdater implements Function2 {
    public final float $alpha;
    public final long $disabledColor;
    public final long $enabledColor;
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $text;

    /**
     * The fields keep the argument order FSButton expects: $alpha holds padding, $enabledColor the
     * container colour and $disabledColor the content colour.
     */
    public ButtonsUpdater(String text, Function0 onClick, float padding, Modifier modifier, long containerColor, long contentColor, int changed, int defaultFlags) {
        this.$text = text;
        this.$onClick = onClick;
        this.$alpha = padding;
        this.$modifier = modifier;
        this.$enabledColor = containerColor;
        this.$disabledColor = contentColor;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The changed value from invoke is ignored, and the stored flags are reused with bit 0
        // set, so 0 becomes updateChangedFlags(1).
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FSButtonsKt.FSButton(this.$text, this.$onClick, this.$alpha, this.$modifier, this.$enabledColor, this.$disabledColor, composer, a, this.$$default);
        return Unit.INSTANCE;
    }
}
