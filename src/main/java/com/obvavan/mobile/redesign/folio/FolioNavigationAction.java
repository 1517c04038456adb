/*
 * Serves as several no-argument callbacks for the folio screen, with the type of target set by the
 * index. Indexes 0 to 2 send a retry action to target as an action callback, and index 3 sends a
 * navigate-back action. Any other index treats target as the folio fragment and returns its
 * navigation arguments as injection parameters.
 */
package com.obvavan.mobile.redesign.folio;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class FolioNavigationAction implements Function0 {
    public final int index;
    public final Object target;

    public FolioNavigationAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must match the index: a fragment passed with index 0 to 3, or a callback passed
        // with any other index, makes the cast throw ClassCastException.
        switch (this.index) {
            case 0:
                ((ActivityActionCallback) this.target).onAction(RetryAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ActivityActionCallback) this.target).onAction(RetryAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ActivityActionCallback) this.target).onAction(RetryAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((ActivityActionCallback) this.target).onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Parameters for the folio view model: confirmation number, then property code
                return ParametersHolderKt.parametersOf(((FolioFragment) this.target).getNavArgs().getConfirmationNumber(), ((FolioFragment) this.target).getNavArgs().getPropertyCode());
        }
    }
}
