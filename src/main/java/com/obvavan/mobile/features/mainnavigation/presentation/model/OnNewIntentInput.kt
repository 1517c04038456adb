package com.obvavan.mobile.features.mainnavigation.presentation.model

import android.net.Uri
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

data class OnNewIntentInput(
    val intentData: Uri
) : Input<MainNavigationUiModel> {
    override fun reduce(uiModel: MainNavigationUiModel): State {
        val newState = uiModel.copy(
            uri = intentData
        )
        // The new link is dispatched immediately rather than waiting for a user-data change. The
        // stored uri replaces the launch one.
        newState.addActivityAction(HandleDeepLinkActivityAction(intentData))
        return newState
    }
}
