package com.obvavan.mobile.features.mainnavigation.presentation.model

import android.net.Uri
import android.os.Bundle
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction

/**
 * Only stores the launch data; the uri and bundle are acted on later by OnUserDataChangedInput,
 * which reads them from state.
 */
data class OnCreatedInput(
    val intentData: Uri?,
    val bundle: Bundle?
) : Input<MainNavigationUiModel> {
    override fun reduce(uiModel: MainNavigationUiModel): State {
        val newState = uiModel.copy(
            uri = intentData,
            bundle = bundle
        )
        newState.addViewModelAction(CheckUserSignedInStateViewModelAction)
        return newState
    }
}
