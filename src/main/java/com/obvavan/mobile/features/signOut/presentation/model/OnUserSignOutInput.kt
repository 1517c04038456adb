package com.obvavan.mobile.features.signOut.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

class OnUserSignOutInput : Input<SignOutUiModel> {
    /**
     * Starts from a fresh model, discarding prior state, and queues SignOutViewModelAction for the
     * view model.
     */
    override fun reduce(uiModel: SignOutUiModel): State = SignOutUiModel(isUserSignOut = true).apply {
        viewModelActions.push(SignOutViewModelAction)
    }
}
