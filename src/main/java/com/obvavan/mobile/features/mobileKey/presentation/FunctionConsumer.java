/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so a view-model callback can be passed where
 * RxJava expects a consumer. accept forwards each value unchanged to the wrapped function, the
 * same way for every variant.
 */
package com.obvavan.mobile.features.mobileKey.presentation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final int variant;
    public final Function1 function;

    public FunctionConsumer(int variant, Function1 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        // The cast runs before the switch, so a wrapped function of another type throws
        // ClassCastException on every accept, whatever the variant.
        MobileKeyViewModelCallback callback = (MobileKeyViewModelCallback) this.function;
        switch (this.variant) {
            case 0:
                callback.invoke(value);
                return;
            default:
                callback.invoke(value);
                return;
        }
    }
}
