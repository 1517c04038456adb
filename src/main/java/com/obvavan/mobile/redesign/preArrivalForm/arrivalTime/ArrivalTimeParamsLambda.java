package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * invoke returns a different type per kind. Kind 0 builds a parameters holder, and any other kind
 * saves the arrival time and returns Unit.
 */
public final class ArrivalTimeParamsLambda implements Function0 {
    public final int kind;
    public final PreArrivalTimeFragment fragment;
    public ArrivalTimeParamsLambda(PreArrivalTimeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The three values go in this order: screen argument, form data, form config. A
                // consumer reading them by position sees that order.
                return ParametersHolderKt.a(new Object[]{
                    fragment.getNavArgs().screenArgument,
                    fragment.getFormViewModel().getFormData(),
                    fragment.getFormViewModel().formConfig
                });
            default:
                fragment.saveArrivalTime();
                return Unit.INSTANCE;
        }
    }
}
