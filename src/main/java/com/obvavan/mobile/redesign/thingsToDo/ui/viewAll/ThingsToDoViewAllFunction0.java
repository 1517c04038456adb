/*
 * Bundles the View All screen's no-argument callbacks into one class, chosen by variant. Variants
 * 0 and 1 turn the fragment's navigation arguments into Koin parameter holders. Any other variant
 * sends RetryActivityAction, defined on the landing screen's ThingsToDoViewModel, to an action
 * callback.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ThingsToDoViewAllFunction0 implements Function0 {
    /**
     * Must be a ThingsToDoViewAllFragment for variants 0 and 1, and an ActivityActionCallback for
     * any other variant; a mismatch fails with ClassCastException in invoke.
     */
    public final Object target;
    public final int variant;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 and 1 build Koin parameters from the fragment's arguments; the rest forward a retry action.
        switch (this.variant) {
            case 0:
                return ParametersHolderKt.parametersOf(((ThingsToDoViewAllFragment) this.target).getArgs().getArgumentsModel());
            case 1:
                // getArgs() is called twice, and the property code is placed before the
                // confirmation number in the holder.
                return ParametersHolderKt.parametersOf(((ThingsToDoViewAllFragment) this.target).getArgs().getArgumentsModel().getPropertyCode(), ((ThingsToDoViewAllFragment) this.target).getArgs().getArgumentsModel().getConfirmationNumber());
            default:
                ((ActivityActionCallback) this.target).onAction(ThingsToDoViewModel.RetryActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public ThingsToDoViewAllFunction0(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }
}
