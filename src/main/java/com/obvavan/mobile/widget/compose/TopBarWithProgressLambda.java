/*
 * Zero-argument function whose meaning depends on caseIndex. Case 0 treats target as a Function1,
 * calls it with an empty string and returns Unit.INSTANCE. Any other index treats target as an
 * FSTopBarWithProgressModel and returns its getProgress() value.
 */
package com.obvavan.mobile.widget.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopBarWithProgressLambda implements Function0 {
    public final int caseIndex;
    /**
     * Cast to a different type in each case, so its type must match caseIndex or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public TopBarWithProgressLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                {
                    ((Function1) target).invoke("");
                    return Unit.INSTANCE;
                }
            default:
                return ((FSTopBarWithProgressModel) target).getProgress();
        }
    }
}
