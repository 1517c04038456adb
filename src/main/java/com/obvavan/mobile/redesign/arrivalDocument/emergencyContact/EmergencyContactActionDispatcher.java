/*
 * Turns a Kotlin no-argument callback into one UI action sent to the shared
 * ActivityActionCallback. The variant number fixed at construction chooses which action is sent.
 * Each invoke sends exactly one action and returns Unit, so an instance can be passed wherever a
 * click handler of type Function0 is expected.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction;
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmergencyContactActionDispatcher implements Function0 {
    public final int classId;
    public final ActivityActionCallback callback;

    public EmergencyContactActionDispatcher(ActivityActionCallback actionCallback, int classId) {
        this.classId = classId;
        this.callback = actionCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 and 1 both send the contact action, 2 sends close and 3 navigates back. Any
        // other number, negatives included, falls to the submit action.
        switch (this.classId) {
            case 0:
                this.callback.onAction(OnContactAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.onAction(OnContactAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.onAction(OnCloseAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.onAction(OnSubmitAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
