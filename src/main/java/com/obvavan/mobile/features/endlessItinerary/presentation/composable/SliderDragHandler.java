/*
 * Handles drag events for a stepped slider. Each drag adds its amount to the shared x state, turns
 * that running offset into a step from 0 to 5, writes the step to the step state and reports it
 * through onValueChange. Because x accumulates across calls, the step follows the total dragged
 * distance.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class SliderDragHandler implements Function2 {
    public final float $stepWidth;
    public final Function1 $onValueChange;
    public final MutableFloatState $x;
    public final MutableFloatState $stepState$delegate;

    public SliderDragHandler(float stepWidth, Function1 onValueChange, MutableFloatState x, MutableFloatState stepState) {
        this.$stepWidth = stepWidth;
        this.$onValueChange = onValueChange;
        this.$x = x;
        this.$stepState$delegate = stepState;
    }

    @Override
    public final Object invoke(Object change, Object rawDragAmount) {
        PointerInputChange pointerInputChange = (PointerInputChange) change;
        float dragAmount = (Float) rawDragAmount;
        MutableFloatState x = this.$x;
        // x plus the drag amount is stored before the step is derived from x. Keep this order.
        x.setFloatValue(x.getFloatValue() + dragAmount);
        // Step index derived from the dragged distance, kept within 0..5
        float step = RangesKt.coerceIn(((int) (x.getFloatValue() / this.$stepWidth)) + 1, 0, 5);
        this.$stepState$delegate.setFloatValue(step);
        // The step is boxed as a Float, so onValueChange receives a whole number such as 3.0, and
        // it is called on every drag event even when the step is unchanged.
        this.$onValueChange.invoke(Float.valueOf(step));
        return Unit.INSTANCE;
    }
}
