/*
 * Turns one captured target into a click handler chosen by lambdaId. Ids 0 to 4 send a fixed
 * action object to an ActivityActionCallback and return Unit. Any other id treats the target as a
 * FindReservationFragment and returns Koin parameters built from its navigation arguments.
 */
package com.obvavan.mobile.redesign.registration.findReservation;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Click handlers that forward an action to the captured callback; the default id builds the view model parameters.
 */
public final class FindReservationActionLambda implements Function0 {
    /**
     * Read on every invoke to pick the branch. Ids 0, 2 and 4 all send OnContactAction, so only
     * ids 1 and 3 give different actions.
     */
    public final int lambdaId;
    public final Object target;

    /**
     * Stores cb as the target together with lambdaId; obj is not kept.
     */
    public FindReservationActionLambda(ActivityActionCallback cb, Object obj, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = cb;
    }

    public FindReservationActionLambda(Object target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int lambdaId = this.lambdaId;
        Object target = this.target;
        // Each branch casts the target to the type its id expects, so a mismatch throws
        // ClassCastException at click time, for example id 3 with a fragment target.
        switch (lambdaId) {
            case 0:
                ((ActivityActionCallback) target).onAction(OnContactAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ActivityActionCallback) target).onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ActivityActionCallback) target).onAction(OnContactAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((ActivityActionCallback) target).onAction(OnSubmitAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((ActivityActionCallback) target).onAction(OnContactAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 4, such as 5, reaches this branch. The navigation data
                // becomes the single value of the returned holder, so callers get a parameters
                // holder rather than Unit.
                return ParametersHolderKt.parametersOf(((FindReservationFragment) target).getNavArgs().getData());
        }
    }
}
