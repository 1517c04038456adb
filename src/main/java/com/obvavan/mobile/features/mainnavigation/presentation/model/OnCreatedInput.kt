/*
 * Stores the launch intent's uri and bundle in the navigation state and queues a sign-in check. A
 * later OnUserDataChangedInput reads both to route the push or deep link.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import android.net.Uri
import android.os.Bundle
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

data class OnCreatedInput(
    val intentData: Uri?,
    val bundle: Bundle?
) : Input<MainNavigationUiModel> {
    fun reduce(uiModel: MainNavigationUiModel): MainNavigationUiModel {
        val newState = uiModel.copy(
            uri = intentData,
            bundle = bundle
        )
        newState.pushViewModelAction(CheckUserSignedInStateViewModelAction)
        return newState
    }

    /**
     * Any UiModel that is not a MainNavigationUiModel throws ClassCastException.
     */
    override fun reduce(uiModel: UiModel): MainNavigationUiModel = reduce(uiModel as MainNavigationUiModel)
}
