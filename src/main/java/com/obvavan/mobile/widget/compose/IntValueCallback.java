/*
 * Click action that passes a captured int, boxed as Integer, to a callback; kind decides only
 * whether a null callback is tolerated.
 */
package com.obvavan.mobile.widget.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntValueCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    /**
     * The parameters arrive as value, kind, callback, an order that differs from the field
     * declarations.
     */
    public IntValueCallback(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int value = this.value;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 1:
                // Only kind 1 checks for null; kind 0 and every other kind throw
                // NullPointerException when the callback is null.
                if (callback != null) {
                    callback.invoke(Integer.valueOf(value));
                }
                return unit;
            default:
                callback.invoke(Integer.valueOf(value));
                return unit;
        }
    }
}
