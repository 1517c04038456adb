package com.obvavan.mobile.features.mainnavigation.presentation.model

import android.net.Uri
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

data class OnNewIntentInput(
    val intentData: Uri
) : Input<MainNavigationUiModel> {
    fun reduce(uiModel: MainNavigationUiModel): MainNavigationUiModel {
        val newState = uiModel.copy(
            uri = intentData,
            isDeepLinkHandled = true
        )
        // The new link is dispatched immediately rather than waiting for a user-data change, and
        // marked handled so that change does not dispatch it again. The stored uri replaces the
        // launch one.
        newState.pushActivityAction(HandleDeepLinkActivityAction(intentData))
        return newState
    }

    override fun reduce(uiModel: UiModel): MainNavigationUiModel = reduce(uiModel as MainNavigationUiModel)
}
