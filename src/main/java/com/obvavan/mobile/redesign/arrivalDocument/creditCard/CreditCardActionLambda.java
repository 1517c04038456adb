/*
 * Turns a stored integer selector into one fixed action sent to an ActivityActionCallback, so one
 * Function0 class can serve several click handlers; each call sends exactly one action and returns
 * Unit.INSTANCE.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction;
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditCardActionLambda implements Function0 {
    public final int classId;
    public final ActivityActionCallback callback;

    /**
     * The callback is only held here and is not invoked until invoke runs; classId stays fixed for
     * the object's life.
     */
    public CreditCardActionLambda(ActivityActionCallback activityActionCallback, int classId) {
        this.classId = classId;
        this.callback = activityActionCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        ActivityActionCallback activityActionCallback = this.callback;
        // Selector 0 sends OnBottomButtonAction, 1 and 2 both send OnContactAction, and 3 sends
        // OnCloseAction; every other value, such as the 4 used by the top bar, falls to
        // NavigateBackActivityAction.
        switch (classId) {
            case 0:
                activityActionCallback.onAction(OnBottomButtonAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                activityActionCallback.onAction(OnContactAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                activityActionCallback.onAction(OnContactAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                activityActionCallback.onAction(OnCloseAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                activityActionCallback.onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
