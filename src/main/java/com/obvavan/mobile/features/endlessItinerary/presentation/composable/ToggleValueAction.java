/*
 * Captures an integer and a target so a no-argument callback can later deliver or toggle that
 * integer. Variants 0 to 2 call a Function1 with the value, as a Float for 0 and an Integer for 1
 * and 2, while variant 3 treats the target as a MutableState holding an Integer and toggles it
 * between value and null. Every call returns Unit.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleValueAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object target;
    public final /* synthetic */ int value;

    /**
     * Any variant other than 0, 1 or 2 sends target to the MutableState branch, which throws
     * ClassCastException unless the Function1 is also a MutableState.
     */
    public ToggleValueAction(int value, int variant, Function1 target) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        Object target = this.target;
        switch (this.variant) {
            // The int is widened to float before boxing, so value 3 arrives as 3.0f.
            case 0:
                ((Function1) target).invoke(Float.valueOf(value));
                return unit;
            case 1:
                ((Function1) target).invoke(Integer.valueOf(value));
                return unit;
            case 2:
                ((Function1) target).invoke(Integer.valueOf(value));
                return unit;
            default:
                MutableState mutableState = (MutableState) target;
                Integer current = (Integer) mutableState.getValue();
                // With value 3, a current 3 becomes null, while a current null or 5 becomes 3, so
                // after the first call repeated calls alternate between 3 and null.
                mutableState.setValue((current == null || current.intValue() != value) ? Integer.valueOf(value) : null);
                return unit;
        }
    }

    public ToggleValueAction(int value, MutableState mutableState) {
        this.variant = 3;
        this.value = value;
        this.target = mutableState;
    }
}
