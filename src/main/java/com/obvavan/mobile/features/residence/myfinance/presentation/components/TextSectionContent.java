/*
 * Holds a title, a value string, a TextStyle and an int flags value and draws one of two
 * three-part rows when invoked with a Composer. Variant 0 draws a section header row, and every
 * other variant draws a label-value row. Both calls pass updateChangedFlags(1) as their changed
 * flags, followed by the stored flags as a separate final argument.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSectionContent implements Function2 {
    public final int variant;
    public final String title;
    public final String value;
    public final TextStyle style;
    /**
     * Passed unchanged as the last argument of both row calls, separate from the changed flags
     * computed in invoke.
     */
    public final int flags;

    public TextSectionContent(String title, String value, TextStyle style, int changed, int flags, int variant) {
        this.variant = variant;
        this.title = title;
        this.value = value;
        this.style = style;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The Integer is unboxed only by the getClass check; its value is not used for the
                // flags.
                Integer num = (Integer) changedArg;
                num.getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                ChildTransactionSectionKt.SectionHeaderRow(this.title, this.value, this.style, (Composer) composerArg, updatedChanged, this.flags);
                return Unit.INSTANCE;
            default:
                Integer num2 = (Integer) changedArg;
                num2.getClass();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TransactionDetailsSectionKtKt.LabelValueRow(this.title, this.value, this.style, (Composer) composerArg, updatedChanged2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
