/*
 * Maps a click to one of three fixed singleton actions, chosen by variant, and forwards it to the
 * stored OnCreateViewActionCallback.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay;

import com.obvavan.mobile.redesign.preArrivalForm.GoToPreviousScreenAction;
import com.obvavan.mobile.redesign.preArrivalForm.RetryAction;
import com.obvavan.mobile.redesign.preArrivalForm.UpdatePreArrivalAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReasonForStayActionClickHandler implements Function0 {
    // 0 submits the update, 1 retries, anything else goes back.
    public final int variant;
    /**
     * Receives every action this handler emits.
     */
    public final OnCreateViewActionCallback actionHandler;

    public ReasonForStayActionClickHandler(OnCreateViewActionCallback actionHandler, int variant) {
        this.variant = variant;
        this.actionHandler = actionHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        OnCreateViewActionCallback handler = this.actionHandler;
        // Only 0 and 1 are matched exactly. Every other value, such as 2 or -1, sends
        // GoToPreviousScreenAction, so a new action needs its own case before default.
        switch (variant) {
            case 0:
                handler.onAction(UpdatePreArrivalAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                handler.onAction(RetryAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                handler.onAction(GoToPreviousScreenAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
