/*
 * Chooses the ActivityAction for a settings tap from the signed-in flag of a Success state. Each
 * handler is a no-argument function, so it can serve as a click callback, and invoking it sends
 * exactly one action to the callback.
 */
package com.obvavan.mobile.redesign.settings

import com.obvavan.core.presentation.ActivityAction

import com.obvavan.mobile.redesign.home.model.ContactUsActivityAction
import com.obvavan.mobile.redesign.home.model.OpenWroContactActivityAction
import com.obvavan.mobile.redesign.home.model.RequestFolioActivityAction
import com.obvavan.mobile.redesign.home.model.SignInRequiredActivityAction

internal sealed interface SettingsActionHandler : () -> Unit {
    class RequestStays(
        private val successState: SettingsScreenViewModel.UiState.Success,
        private val callback: (ActivityAction) -> Unit
    ) : SettingsActionHandler {
        override fun invoke() {
            // Reads the snapshot captured at construction, so a handler built before sign-in still
            // requests sign-in.
            if (successState.uiModel.isUserSignedIn) {
                callback(RequestFolioActivityAction)
            } else {
                callback(SignInRequiredActivityAction)
            }
        }
    }

    class Support(
        private val successState: SettingsScreenViewModel.UiState.Success,
        private val callback: (ActivityAction) -> Unit
    ) : SettingsActionHandler {
        /**
         * Same branching as RequestStays; only the two actions sent differ.
         */
        override fun invoke() {
            if (successState.uiModel.isUserSignedIn) {
                callback(ContactUsActivityAction())
            } else {
                callback(OpenWroContactActivityAction)
            }
        }
    }
}
