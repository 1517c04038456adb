/*
 * Binds one reason-for-stay item to a three-argument toggle callback, so that a click reports the
 * item's category index, its item index and the selection it should take.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ReasonForStayCategoryToggle implements Function0 {
    public final Function3 onToggle;
    public final int categoryIndex;
    public final int itemIndex;
    public final ReasonForStayCategoryItem item;

    public ReasonForStayCategoryToggle(Function3 onToggle, int categoryIndex, int itemIndex, ReasonForStayCategoryItem item) {
        this.onToggle = onToggle;
        this.categoryIndex = categoryIndex;
        this.itemIndex = itemIndex;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The indices are boxed because Function3 takes objects, and they are passed exactly as
        // stored, with no bounds check here.
        Integer categoryIndex = Integer.valueOf(this.categoryIndex);
        Integer itemIndex = Integer.valueOf(this.itemIndex);
        // Reports the inverted selection state for this item.
        Boolean selected = Boolean.valueOf(!this.item.isSelected());
        this.onToggle.invoke(categoryIndex, itemIndex, selected);
        return Unit.INSTANCE;
    }
}
