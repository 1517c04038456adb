/*
 * Wraps a one-argument callback so that it receives the incoming value unboxed to a boolean and
 * then boxed again. A null or non-Boolean argument fails in the cast before the wrapped callback
 * runs.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HealthQuestionnaireBooleanAdapter implements Function1 {
    public final Function1 callback;

    public HealthQuestionnaireBooleanAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        boolean value = ((Boolean) arg).booleanValue();
        this.callback.invoke(Boolean.valueOf(value));
        // Unit is returned whatever the wrapped callback produced.
        return Unit.INSTANCE;
    }
}
