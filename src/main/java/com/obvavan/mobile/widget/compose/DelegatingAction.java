/*
 * Wraps another zero-argument function so that invoking this object invokes the wrapped callback
 * once and then returns Unit.INSTANCE. Every branch of the switch, including default, does the
 * same thing, so the result is the same for any caseIndex. Whatever the callback returns is
 * dropped.
 */
package com.obvavan.mobile.widget.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int caseIndex;
    /**
     * Called once per invoke; if it is null, invoke throws NullPointerException.
     */
    public final Function0 callback;

    public DelegatingAction(int caseIndex, Function0 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Function0 callback = this.callback;
        switch (caseIndex) {
            case 0:
                {
                    // No branch catches anything, so an exception from the callback propagates out
                    // of invoke unchanged and Unit.INSTANCE is not returned.
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default covers every caseIndex outside 0 to 10, including negative values,
                    // and behaves exactly like the listed cases.
                    callback.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
