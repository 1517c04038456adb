/*
 * Two zero-argument callbacks bound to one PreArrivalTimeFragment. Kind 0 builds a Koin parameter
 * holder from the fragment's navigation args and form view model, and any other kind calls
 * saveArrivalTime on the fragment and returns Unit.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ArrivalTimeParamsLambda implements Function0 {
    /**
     * Only 0 returns parameters; every other value triggers the save.
     */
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
                // The three values go in this order: edit flag, reservation, preferences, as the
                // fragment's view model reads them by position.
                return ParametersHolderKt.parametersOf(new Object[]{
                    fragment.getNavArgs().isOpenedFromEdit(),
                    fragment.getFormViewModel().getDomainReservation(),
                    fragment.getFormViewModel().getPreArrivalPreferences()
                });
            default:
                // Runs the save each time this lambda is invoked; nothing here guards against
                // repeated calls.
                fragment.saveArrivalTime();
                return Unit.INSTANCE;
        }
    }
}
