/*
 * Turns a no-argument callback into one health questionnaire action on the shared
 * ActivityActionCallback, picked by the variant number given at construction. Variant 0 navigates
 * back and 1 sends the contact action. Every other value, including negatives, sends the close
 * action, and each call returns Unit.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction;
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HealthQuestionnaireActionDispatcher implements Function0 {
    public final int classId;
    public final ActivityActionCallback callback;

    public HealthQuestionnaireActionDispatcher(ActivityActionCallback actionCallback, int classId) {
        this.classId = classId;
        this.callback = actionCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The default branch catches every number above 1, so a new variant needs its own case
        // placed before it.
        switch (this.classId) {
            case 0:
                this.callback.onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.onAction(OnContactAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.onAction(OnCloseAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
