/*
 * Failure result: loading ends, the error is shown and any earlier cards are dropped.
 */
package com.obvavan.mobile.features.onBoarding.presentation.model

import com.obvavan.core.presentation.Input

object OnBoardingContentLoadedErrorInput : Input<OnBoardingUiModel> {
    override fun transformState(uiModel: OnBoardingUiModel) = uiModel.copy(isLoading = false, showError = true, items = emptyList())
}
