/*
 * Sends one of two fixed actions to the success screen's callback when clicked, chosen by variant.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit;

import com.obvavan.core.presentation.FinishActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreArrivalSuccessActionClickHandler implements Function0 {
    // 0 opens the pre-arrival details, anything else finishes the activity.
    public final int variant;
    /**
     * Every click forwards to this callback, and the handler holds no other state.
     */
    public final PreArrivalFormSuccessFragmentActionCallback actionHandler;

    public PreArrivalSuccessActionClickHandler(PreArrivalFormSuccessFragmentActionCallback actionHandler, int variant) {
        this.variant = variant;
        this.actionHandler = actionHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        PreArrivalFormSuccessFragmentActionCallback handler = this.actionHandler;
        // Only 0 opens the details. A variant of 1, 2 or any other value finishes the activity, so
        // a mistyped variant closes the screen rather than failing.
        switch (variant) {
            case 0:
                handler.onAction(ViewPreArrivalDetailAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                handler.onAction(FinishActivity.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
