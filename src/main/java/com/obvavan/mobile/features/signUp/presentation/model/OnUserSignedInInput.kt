package com.obvavan.mobile.features.signUp.presentation.model

import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

class OnUserSignedInInput : Input<SignUpUiModel> {
    override fun reduce(uiModel: SignUpUiModel): State {
        // A fresh model discards prior state; FinishActivity makes the activity close once sign-in
        // is seen.
        val model = SignUpUiModel(isUserSignedIn = true)
        model.addActivityAction(FinishActivity)
        return model
    }
}
