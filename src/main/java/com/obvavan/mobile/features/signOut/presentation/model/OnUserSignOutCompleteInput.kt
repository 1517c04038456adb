/*
 * Turns any incoming model into a new signed-out model that asks the activity to finish, so
 * nothing pending on the old model carries over.
 */
package com.obvavan.mobile.features.signOut.presentation.model

import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

class OnUserSignOutCompleteInput : Input<SignOutUiModel> {
    override fun reduce(uiModel: UiModel): SignOutUiModel {
        return SignOutUiModel(isUserSignOut = true).apply {
            pushActivityAction(FinishActivity)
        }
    }
}
