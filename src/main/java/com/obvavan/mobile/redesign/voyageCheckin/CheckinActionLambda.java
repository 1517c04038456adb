/*
 * Bundles the check-in screen's no-argument callbacks into one class keyed by id. Ids 0, 1 and 3
 * send a contact action, ids 2 and 4 a close action and id 5 a back-navigation action, each to the
 * captured ActivityActionCallback. Any other id treats captured as the check-in fragment and
 * returns Koin parameters. Callers must pair each id with a captured object of the matching type,
 * or the cast in invoke throws ClassCastException.
 */
package com.obvavan.mobile.redesign.voyageCheckin;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class CheckinActionLambda implements Function0 {
    // Selects which body invoke runs; captured depends on it
    public final int id;
    public final Object captured;

    public CheckinActionLambda(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Object captured = this.captured;
        switch (id) {
            case 0:
                ((ActivityActionCallback) captured).onAction(OnContactAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ActivityActionCallback) captured).onAction(OnContactAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ActivityActionCallback) captured).onAction(OnCloseAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((ActivityActionCallback) captured).onAction(OnContactAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((ActivityActionCallback) captured).onAction(OnCloseAction.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((ActivityActionCallback) captured).onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
            // Returns a parameter holder instead of Unit, holding one value: the property code
            // from the check-in data in the navigation arguments. An id of 6, for example, lands
            // here.
            default:
                VoyageCheckinFragment voyageCheckinFragment = (VoyageCheckinFragment) captured;
                VoyageCheckinFragmentArgs voyageCheckinFragmentArgs = voyageCheckinFragment.getNavArgs();
                return ParametersHolderKt.parametersOf(voyageCheckinFragmentArgs.getVoyageCheckinData().getPropertyCode());
        }
    }
}
