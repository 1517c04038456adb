/*
 * Zero-argument action that finishes the enter-code step of account deletion in one of two ways.
 * Variant 0 sets the view model's UI state to Success. Any other variant stores a navigation event
 * that targets the request status screen with a SUCCESS status.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode;

import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatus;
import com.obvavan.mobile.utilities.compose.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteAccountEnterCodeAction implements Function0 {
    public final int variant;
    public final DeleteAccountEnterCodeViewModel viewModel;

    public DeleteAccountEnterCodeAction(DeleteAccountEnterCodeViewModel deleteAccountEnterCodeViewModel, int variant) {
        this.variant = variant;
        this.viewModel = deleteAccountEnterCodeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.getUiState().setValue(DeleteAccountEnterCodeViewModel.UiState.Success.INSTANCE);
                return Unit.INSTANCE;
            default:
                // A new Event is created on every call, so repeated calls store distinct objects
                // even when the destination is the same.
                this.viewModel.getNavigationEvent().setValue(new Event(new DeleteAccountEnterCodeViewModel.NavigationAction.NavigateToRequestStatus(RequestStatus.SUCCESS)));
                return Unit.INSTANCE;
        }
    }
}
