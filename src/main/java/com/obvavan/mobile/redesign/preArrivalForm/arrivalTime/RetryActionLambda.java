/*
 * Zero-argument callback that sends RetryAction.INSTANCE to an ArrivalTimeActionCallback each time
 * it is invoked.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime;

import com.obvavan.mobile.redesign.preArrivalForm.RetryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryActionLambda implements Function0 {
    /**
     * Both branches send the same RetryAction, so kind 0 and every other kind behave alike.
     */
    public final int kind;
    public final ArrivalTimeActionCallback callback;

    public RetryActionLambda(ArrivalTimeActionCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Returns Unit after the call; any exception from onAction propagates to the
                // caller.
                callback.onAction(RetryAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                callback.onAction(RetryAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
