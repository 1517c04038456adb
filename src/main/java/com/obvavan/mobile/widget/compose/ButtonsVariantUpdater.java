/*
 * Re-invokes FSButtonsKt.FSOutlinedButton with the arguments captured at construction. It forwards
 * the composer given to invoke and the stored changed flags with bit 0 set; the changed value
 * passed to invoke is unboxed and discarded.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsVariantUpdater implements Function2 {
    public final float $alpha;
    public final long $disabledColor;
    public final long $enabledColor;
    public final long $pressedColor;
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $text;

    /**
     * Field names differ from the arguments: $alpha holds padding, $enabledColor the container
     * colour, $disabledColor the content colour and $pressedColor the border colour. Each is
     * forwarded in that order.
     */
    public ButtonsVariantUpdater(String text, Function0 onClick, float padding, Modifier modifier, long containerColor, long contentColor, long borderColor, int changed, int defaultFlags) {
        this.$text = text;
        this.$onClick = onClick;
        this.$alpha = padding;
        this.$modifier = modifier;
        this.$enabledColor = containerColor;
        this.$disabledColor = contentColor;
        this.$pressedColor = borderColor;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // With stored flags 4, this computes updateChangedFlags(5).
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FSButtonsKt.FSOutlinedButton(this.$text, this.$onClick, this.$alpha, this.$modifier, this.$enabledColor, this.$disabledColor, this.$pressedColor, composer, a, this.$$default);
        return Unit.INSTANCE;
    }
}
