/*
 * Wraps one captured no-argument callback so it can be passed on as a Function0 that returns Unit.
 * The index chosen at construction selects a switch branch, but each branch, including any index
 * outside 0 to 4, does the same work.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Compose lambdas that simply invoke a captured Function0; every variant just runs the captured action.
public final class ActionDispatcher implements Function0 {

    /**
     * Fixed at construction. It only picks a branch and never changes the outcome, so any int is
     * accepted.
     */
    public final int index;
    public final Function0 action;

    public ActionDispatcher(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Whatever the action returns is dropped, and the caller always gets
                // Unit.INSTANCE.
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
