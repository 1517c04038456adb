/*
 * Groups the voyage details screen's Function0 callbacks behind one id. Id 0 reloads through the
 * view model, id 1 returns Koin parameters built from the fragment's navigation arguments, and any
 * other id sends a back-navigation action through the captured callback.
 */
package com.obvavan.mobile.redesign.voyagedetails;

import androidx.navigation.NavArgsLazy;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class VoyageDetailsActionLambda implements Function0 {
    // Selects which body invoke runs; captured depends on it
    public final int id;
    public final Object captured;

    public VoyageDetailsActionLambda(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Object captured = this.captured;
        switch (id) {
            case 0:
                VoyageDetailsViewModel voyageDetailsViewModel = (VoyageDetailsViewModel) captured;
                // LoadingState is published before the loadData coroutine starts, so observers see
                // loading until that coroutine sets a new state.
                voyageDetailsViewModel.uiState.setValue(UiState.LoadingState.INSTANCE);
                voyageDetailsViewModel.launch(new VoyageDetailsViewModel$loadData$1(voyageDetailsViewModel, null));
                return Unit.INSTANCE;
            case 1:
                VoyageDetailsFragment voyageDetailsFragment = (VoyageDetailsFragment) captured;
                // Both values come from the same NavArgsLazy. The property code is first and the
                // confirmation number second, the reverse of the voyage screen's order, so each
                // consumer must read the positions to match.
                NavArgsLazy navArgsLazy = voyageDetailsFragment.argsLazy;
                return ParametersHolderKt.parametersOf(((VoyageDetailsFragmentArgs) navArgsLazy.getValue()).propertyCode, ((VoyageDetailsFragmentArgs) navArgsLazy.getValue()).confirmationNumber);
            default:
                ((ActivityActionCallback) captured).onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
