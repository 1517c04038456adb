/*
 * Start-of-load input: it resets the model to loading with no cards or error, then pushes
 * LoadOnBoardingItems onto that copy for the view model to act on.
 */
package com.obvavan.mobile.features.onBoarding.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push

object OnLoadBoardingContentInput : Input<OnBoardingUiModel> {

    override fun transformState(uiModel: OnBoardingUiModel): OnBoardingUiModel {
        val uiMode = uiModel.copy(isLoading = true, showError = false, items = emptyList())
        return uiMode.push(LoadOnBoardingItems)
    }
}
