package com.obvavan.mobile.features.checkOut;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback for the reservation load: variant 0 handles success and any other value handles
 * failure. Both return Unit because a Kotlin Function1 must return a value.
 */
public final class CheckOutReservationCallback implements Function1 {
    public final int variant;
    public final LoadReservationListener callback;

    public CheckOutReservationCallback(LoadReservationListener callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        switch (this.variant) {
            case 0:
                // Success result; the boolean value itself is not used.
                this.callback.onDataLoaded();
                return Unit.INSTANCE;
            default:
                // Failure result; the throwable itself is not used.
                this.callback.error();
                return Unit.INSTANCE;
        }
    }
}
