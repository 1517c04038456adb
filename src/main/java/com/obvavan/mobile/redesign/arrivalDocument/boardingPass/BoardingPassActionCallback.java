/*
 * Turns an activity callback into a no-argument Kotlin function that sends one fixed action,
 * chosen by mode, each time it is invoked. Mode 0 sends the navigate-back action, mode 1 sends the
 * contact action, and any other value sends the close action. BoardingPassScreenContent builds a
 * mode 0 instance as the handler for its top app bar.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction;
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoardingPassActionCallback implements Function0 {
    public final ActivityActionCallback callback;
    public final int mode;

    public BoardingPassActionCallback(ActivityActionCallback activityActionCallback, int mode) {
        this.mode = mode;
        this.callback = activityActionCallback;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ActivityActionCallback activityActionCallback = this.callback;
        switch (mode) {
            case 0:
                activityActionCallback.onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                activityActionCallback.onAction(OnContactAction.INSTANCE);
                return Unit.INSTANCE;
            // Any mode other than 0 or 1, including negative values, sends the close action.
            default:
                activityActionCallback.onAction(OnCloseAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
