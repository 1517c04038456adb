/*
 * Wraps a zero-argument function, and each invoke runs it once and returns Unit, discarding the
 * wrapped function's own result.
 */
package com.obvavan.mobile.features.bookingFlow.localNotification;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocalNotificationActionFunction implements Function0 {
    public final int variant;
    public final Function0 action;

    public LocalNotificationActionFunction(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variants 2 and 25 and every other value take identical steps, so the variant has no
            // effect on behaviour.
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
