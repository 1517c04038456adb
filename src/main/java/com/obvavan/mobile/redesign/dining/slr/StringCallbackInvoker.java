/*
 * Defers a single-argument callback. Each invoke passes the stored string to the stored Function1
 * and returns Unit.
 */
package com.obvavan.mobile.redesign.dining.slr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String argument;

    public StringCallbackInvoker(int variant, String argument, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, makes the identical call, so the variant value does not
        // change what happens. The argument is forwarded exactly as the creator supplied it,
        // including null.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
