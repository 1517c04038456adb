/*
 * Marks the user signed out and queues SignOutViewModelAction for the view model, not the
 * activity, to handle.
 */
package com.obvavan.mobile.features.signOut.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

class OnUserSignOutInput : Input<SignOutUiModel> {
    fun reduce(uiModel: SignOutUiModel): SignOutUiModel = SignOutUiModel(isUserSignOut = true).apply {
        pushViewModelAction(SignOutViewModelAction)
    }

    /**
     * The unchecked cast throws ClassCastException for any model that is not a SignOutUiModel.
     */
    override fun reduce(uiModel: UiModel): SignOutUiModel = reduce(uiModel as SignOutUiModel)
}
