/*
 * Re-invokes FSLegalTextViewKt.FSLegalTextView with arguments stored at construction. It forwards
 * the composer given to invoke and the stored changed flags with bit 0 set.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegalTextViewUpdater implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final int $maxLines;
    public final int $minLines;
    public final Modifier $modifier;
    public final int $overflow;
    public final boolean $softWrap;
    public final TextStyle $style;
    public final String $text;

    /**
     * Fields are filled by position, not by name: $maxLines holds overflow, $overflow holds
     * maxLines and $enabled holds isUpperCase. invoke passes them back in the same order, so each
     * value reaches the call in the slot it came from.
     */
    public LegalTextViewUpdater(Modifier modifier, String text, TextStyle textStyle, int overflow, boolean softWrap, int maxLines, int minLines, boolean isUpperCase, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$text = text;
        this.$style = textStyle;
        this.$maxLines = overflow;
        this.$softWrap = softWrap;
        this.$overflow = maxLines;
        this.$minLines = minLines;
        this.$enabled = isUpperCase;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The changed value given to invoke is discarded, and the stored flags are used instead.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FSLegalTextViewKt.FSLegalTextView(this.$modifier, this.$text, this.$style, this.$maxLines, this.$softWrap, this.$overflow, this.$minLines, this.$enabled, composer, a, this.$$default);
        return Unit.INSTANCE;
    }
}
