/*
 * Draws either the reason-for-stay category list or the items of one category, using a shared UI
 * model and toggle callback. The constructor picks the branch: the one that takes value first sets
 * variant 0, and the one with a trailing int sets variant 1. The value field serves as flags in
 * one branch and as an argument to the items composable in the other.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReasonForStayScreenLambda implements Function2 {
    // 0 renders the category list, 1 renders the category items.
    public final int variant;
    public final PreArrivalFormReasonForStayUIModel uiModel;
    public final int value;
    public final Function3 onCategoryToggle;

    /**
     * The trailing int is ignored, and variant becomes 1 whatever is passed.
     */
    public ReasonForStayScreenLambda(PreArrivalFormReasonForStayUIModel preArrivalFormReasonForStayUIModel, int value, Function3 onCategoryToggle, int i) {
        this.variant = 1;
        this.uiModel = preArrivalFormReasonForStayUIModel;
        this.value = value;
        this.onCategoryToggle = onCategoryToggle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) rawComposer;
        ((Integer) changed).getClass();
        switch (variant) {
            case 0:
                // For the list, value doubles as flags with the low bit forced on, so value 2
                // becomes updateChangedFlags(3). For the items it is passed as a plain argument and updateChangedFlags(1) is used
                // instead.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                PreArrivalFormReasonForStayScreenKt.ReasonForStayCategoryList(this.uiModel, this.onCategoryToggle, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PreArrivalFormReasonForStayScreenKt.ReasonForStayCategoryItems(this.uiModel, this.value, this.onCategoryToggle, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the category-list variant. Here value should be the list's flags, because invoke ORs
     * it with 1.
     */
    public ReasonForStayScreenLambda(int value, PreArrivalFormReasonForStayUIModel preArrivalFormReasonForStayUIModel, Function3 onCategoryToggle) {
        this.variant = 0;
        this.uiModel = preArrivalFormReasonForStayUIModel;
        this.onCategoryToggle = onCategoryToggle;
        this.value = value;
    }
}
