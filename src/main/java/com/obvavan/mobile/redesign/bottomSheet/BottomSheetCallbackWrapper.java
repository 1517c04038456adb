/*
 * Wraps a Function0 so that invoking it runs the wrapped function and returns Unit, discarding
 * whatever that function returned. All three branches of the switch do the same thing, so the
 * variant value only tells instances apart.
 */
package com.obvavan.mobile.redesign.bottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetCallbackWrapper implements Function0 {
    public final int variant;
    public final Function0 function;

    public BottomSheetCallbackWrapper(int variant, Function0 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            case 1:
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
