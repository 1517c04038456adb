package com.obvavan.mobile.features.mobileKey.presentation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts an Rx Consumer to a Kotlin function. Both variants forward the value unchanged.
 */
public final class FunctionConsumer implements Consumer {
    public final int variant;
    public final Function1 function;

    public FunctionConsumer(int i, Function1 function1) {
        this.variant = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.variant;
        // The function must be a MobileKeyViewModelCallback. Otherwise every accept throws
        // ClassCastException before invoking.
        MobileKeyViewModelCallback callback = (MobileKeyViewModelCallback) this.function;
        switch (i) {
            case 0:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }
}
