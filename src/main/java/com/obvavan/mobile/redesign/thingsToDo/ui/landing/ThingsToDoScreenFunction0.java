/*
 * Packs three no-argument callbacks of the landing screen into one class, chosen by variant.
 * Variants 0 and 1 turn the fragment's navigation arguments into Koin parameter holders. Any other
 * variant sends ChatActivityAction to an action callback.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.ChatActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ThingsToDoScreenFunction0 implements Function0 {
    /**
     * Must be a ThingsToDoScreenFragment for variants 0 and 1, and an ActivityActionCallback for
     * any other variant; otherwise the cast in invoke throws ClassCastException.
     */
    public final Object target;
    public final int variant;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 and 1 build Koin parameters from the fragment's arguments; the rest forward a chat action.
        switch (this.variant) {
            case 0:
                return ParametersHolderKt.parametersOf(((ThingsToDoScreenFragment) this.target).getArgs().getThingsToDoArgumentsModel());
            case 1:
                // Property code is placed first and confirmation number second, so a consumer that
                // reads the parameters by index sees them in that order.
                return ParametersHolderKt.parametersOf(((ThingsToDoScreenFragment) this.target).getArgs().getThingsToDoArgumentsModel().getPropertyCode(), ((ThingsToDoScreenFragment) this.target).getArgs().getThingsToDoArgumentsModel().getConfirmationNumber());
            default:
                ((ActivityActionCallback) this.target).onAction(ChatActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public ThingsToDoScreenFunction0(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }
}
