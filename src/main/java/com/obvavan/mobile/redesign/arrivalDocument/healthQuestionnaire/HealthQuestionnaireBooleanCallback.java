/*
 * Fixes a boolean answer for a one-argument callback, so that a control can report yes or no
 * through a plain Function0. Variants 0 and 1 pass true, and 2 and every other value pass false.
 * The wrapped callback's result is dropped, and Unit is returned instead.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HealthQuestionnaireBooleanCallback implements Function0 {
    public final int classId;
    public final Function1 callback;

    public HealthQuestionnaireBooleanCallback(int classId, Function1 callback) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
