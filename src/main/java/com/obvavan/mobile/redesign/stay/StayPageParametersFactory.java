/*
 * Runs deferred work chosen by kind. Kinds 0 to 2 run a stored no-argument function and return
 * Unit, while any other kind builds Koin parameters from a stay page fragment's navigation
 * arguments.
 */
package com.obvavan.mobile.redesign.stay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class StayPageParametersFactory implements Function0 {
    public StayPageParametersFactory(Object subject, int kind) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 action = (Function0) subject;
                action.invoke();
                return Unit.INSTANCE;
            }

            case 1: {
                Function0 action = (Function0) subject;
                action.invoke();
                return Unit.INSTANCE;
            }

            case 2: {
                Function0 action = (Function0) subject;
                action.invoke();
                return Unit.INSTANCE;
            }

            // Here subject must be a StayPageFragment; its property code and confirmation number
            // become the two parameters, in that order.
            default: {
                StayPageFragment stayPageFragment = (StayPageFragment) subject;
                String propertyCode = stayPageFragment.getNavArgs().getPropertyCode();
                if (propertyCode == null) {
                    propertyCode = "";
                }
                String confirmationNumber = stayPageFragment.getNavArgs().getConfirmationNumber();
                // A null confirmation number, like a null property code above, becomes an empty
                // string, so parametersOf always gets two non-null strings.
                return ParametersHolderKt.parametersOf(propertyCode, confirmationNumber != null ? confirmationNumber : "");
            }
        }
    }

    public final int kind;
    public final Object subject;
}
