/*
 * Two no-argument actions for the create-profile flow, selected by variant and acting on target.
 * Variant 0 treats target as the fragment and wraps its navigation data in a Koin
 * ParametersHolder; any other variant treats target as the view model and hides the terms bottom
 * sheet. target must be the type its variant expects, or the cast throws ClassCastException.
 */
package com.obvavan.mobile.redesign.registration.createProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class CreateProfileStateAction implements Function0 {
    public final int variant;
    public final Object target;

    public CreateProfileStateAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                return ParametersHolderKt.parametersOf(((CreateNewProfileFragment) target).getNavArgs().getData());
            default:
                CreateNewProfileViewModel createNewProfileViewModel = (CreateNewProfileViewModel) target;
                Object value = createNewProfileViewModel.getState().getValue();
                // If the current state is not a ContentState, contentState stays null and the
                // state is left unchanged.
                UiState.ContentState contentState = value instanceof UiState.ContentState ? (UiState.ContentState) value : null;
                if (contentState != null) {
                    // The data and the sheet content keep their values; only the sheet is hidden.
                    createNewProfileViewModel.getMutableState().setValue(contentState.copy(contentState.getData(), false, contentState.getTermsBottomSheetContent()));
                }
                return Unit.INSTANCE;
        }
    }
}
