/*
 * The reducer used once the user is found to be signed in. It ignores the previous model and
 * returns a new one flagged signed in that requests FinishActivity.
 */
package com.obvavan.mobile.features.signUp.presentation.model

import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

class OnUserSignedInInput : Input<SignUpUiModel> {
    fun reduce(uiModel: SignUpUiModel): SignUpUiModel {
        val model = SignUpUiModel(isUserSignedIn = true)
        model.pushActivityAction(FinishActivity)
        return model
    }

    /**
     * The unchecked cast throws ClassCastException for any model that is not a SignUpUiModel.
     */
    override fun reduce(uiModel: UiModel): SignUpUiModel = reduce(uiModel as SignUpUiModel)
}
