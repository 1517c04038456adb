/*
 * Packs three voyage-screen callbacks into one Function0 class and casts captured to the type each
 * body needs. Id 0 reloads the screen through the view model, id 1 builds Koin injection
 * parameters from the fragment's arguments, and any other id sends a back-navigation action.
 */
package com.obvavan.mobile.redesign.voyage;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class VoyageCallbackLambda implements Function0 {
    // Selects which body invoke runs; captured depends on it
    public final int id;
    public final Object captured;

    public VoyageCallbackLambda(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Object captured = this.captured;
        switch (id) {
            case 0:
                VoyageViewModel voyageViewModel = (VoyageViewModel) captured;
                // Loading is set before the launch so the UI shows the loading state until the
                // loadData coroutine publishes its result.
                voyageViewModel.getUiState().setValue(UiState.Loading.INSTANCE);
                voyageViewModel.launch(new VoyageViewModel$loadData$1(voyageViewModel, null));
                return Unit.INSTANCE;
            case 1:
                // Returns a parameter holder rather than Unit. The confirmation number is first
                // and the property code second, and Koin parameters are read by position.
                VoyageFragment voyageFragment = (VoyageFragment) captured;
                return ParametersHolderKt.parametersOf(voyageFragment.getArgs().getConfirmationNumber(), voyageFragment.getArgs().getPropertyCode());
            default:
                ((ActivityActionCallback) captured).onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
