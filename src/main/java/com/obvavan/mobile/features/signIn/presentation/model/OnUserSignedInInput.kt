package com.obvavan.mobile.features.signIn.presentation.model

import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

class OnUserSignedInInput : Input<SignInUiModel> {

    override fun reduce(uiModel: SignInUiModel): State {
        // The incoming model is ignored, so earlier errors and actions are dropped and only
        // FinishActivity is queued.
        return SignInUiModel(isUserSignedIn = true).apply {
            addActivityAction(FinishActivity)
        }
    }
}
