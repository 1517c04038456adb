/*
 * Callback that takes a Boolean success flag and a second argument it never reads. On success it
 * clears one pending verification flag on EmergencyCommunicationsViewModel, the email one for kind
 * 0 and the phone one for any other kind, and then calls onSuccess. On failure it only sets the
 * error state to true.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerificationResultHandler implements Function2 {
    // Selects which view model flag is cleared on success
    public final int kind;
    public final MutableState<Boolean> $error$delegate;
    public final Function0<Unit> $onSuccess;
    public final EmergencyCommunicationsViewModel $viewModel;

    public VerificationResultHandler(EmergencyCommunicationsViewModel viewModel, Function0<Unit> onSuccess, MutableState<Boolean> error, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$onSuccess = onSuccess;
        this.$error$delegate = error;
    }

    @Override
    public final Object invoke(Object successArg, Object message) {
        // Unboxing throws NullPointerException if the first argument is null, and the cast throws
        // if it is not a Boolean.
        boolean success = (Boolean) successArg;
        switch (this.kind) {
            case 0:
                if (success) {
                    // The view model is updated before onSuccess runs, so any navigation that
                    // callback triggers happens after the flag is cleared.
                    this.$viewModel.setEmailVerificationPending(false);
                    this.$onSuccess.invoke();
                } else {
                    // A failure never touches the view model and never calls onSuccess. This path
                    // also never resets the error to false.
                    this.$error$delegate.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                if (success) {
                    this.$viewModel.setPhoneVerificationPending(false);
                    this.$onSuccess.invoke();
                } else {
                    this.$error$delegate.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
