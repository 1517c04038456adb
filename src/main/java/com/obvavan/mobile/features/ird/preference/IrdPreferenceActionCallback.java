/*
 * Sends one of two fixed actions to the activity callback when invoked: type 0 sends
 * NavigateBackActivityAction, and any other code sends StartOrderAction.
 */
package com.obvavan.mobile.features.ird.preference;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IrdPreferenceActionCallback implements Function0 {
    public final ActivityActionCallback callback;
    public final int type;

    public IrdPreferenceActionCallback(ActivityActionCallback activityActionCallback, int type) {
        this.type = type;
        this.callback = activityActionCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Both actions are singleton INSTANCE objects, so the callback receives the same
                // object on every invocation.
                this.callback.onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.onAction(StartOrderAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
