/*
 * Reducer input that marks the sign-in model as signed in and queues a request to finish the
 * activity.
 */
package com.obvavan.mobile.features.signIn.presentation.model

import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

class OnUserSignedInInput : Input<SignInUiModel> {

    fun reduce(uiModel: SignInUiModel): SignInUiModel {
        // The incoming model is ignored, so earlier errors and queued actions are dropped in
        // favour of fresh empty stacks.
        return SignInUiModel(isUserSignedIn = true).apply {
            pushActivityAction(FinishActivity)
        }
    }

    /**
     * A UiModel that is not a SignInUiModel throws ClassCastException here.
     */
    override fun reduce(uiModel: UiModel): SignInUiModel = reduce(uiModel as SignInUiModel)
}
