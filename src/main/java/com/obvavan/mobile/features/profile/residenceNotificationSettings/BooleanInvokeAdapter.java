/*
 * Turns a one-argument boolean callback into a call of a two-argument function with a fixed item
 * id added, so invoke(true) with $itemId 7 calls $function(true, 7).
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanInvokeAdapter implements Function1 {

    public final int variant;
    public final Function2 $function;
    public final int $itemId;

    public BooleanInvokeAdapter(Function2 function, int itemId, int variant) {
        this.variant = variant;
        this.$function = function;
        this.$itemId = itemId;
    }

    @Override
    public final Object invoke(Object checked) {
        // Every branch does the same thing, so variant does not change the result. The cast throws
        // ClassCastException on a non-Boolean argument, and booleanValue throws
        // NullPointerException on null.
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) checked;
                bool.booleanValue();
                this.$function.invoke(bool, Integer.valueOf(this.$itemId));
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = (Boolean) checked;
                bool2.booleanValue();
                this.$function.invoke(bool2, Integer.valueOf(this.$itemId));
                return Unit.INSTANCE;
            default:
                Boolean bool3 = (Boolean) checked;
                bool3.booleanValue();
                this.$function.invoke(bool3, Integer.valueOf(this.$itemId));
                return Unit.INSTANCE;
        }
    }
}
