/*
 * Implements a Kotlin no-argument function whose behavior is chosen by an integer mode fixed at
 * construction. The stored target is cast to whatever type that mode expects. Mode 0 builds Koin
 * parameters from a checklist fragment's property code and confirmation number. Mode 1 returns a
 * completion fraction, mode 2 runs a wrapped function, and any other mode sends a navigate-back
 * action to an activity callback.
 */
package com.obvavan.mobile.redesign.arrivalChecklist;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ChecklistActionLambda implements Function0 {
    public final int mode;
    public final Object target;

    public ChecklistActionLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object target = this.target;
        // Each branch casts target without checking it first, so a target of the wrong type for
        // the mode throws ClassCastException.
        switch (mode) {
            case 0:
                ArrivalChecklistFragment arrivalChecklistFragment = (ArrivalChecklistFragment) target;
                return ParametersHolderKt.parametersOf(arrivalChecklistFragment.getArgs$main().getPropertyCode(), arrivalChecklistFragment.getArgs$main().getConfirmationNumber());
            case 1:
                CheckListProgress checkListProgress = (CheckListProgress) target;
                int totalItems = checkListProgress.getTotal();
                // A total of zero or less returns 0 instead of dividing, because float division
                // would give NaN for 0/0. For example, 3 completed out of 4 gives 0.75.
                if (totalItems <= 0) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf((float) checkListProgress.getCompleted() / totalItems);
            case 2:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                ((ActivityActionCallback) target).onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
