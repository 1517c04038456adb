/*
 * Success result carrying the fetched cards. Applying it ends loading, clears the error flag and
 * replaces the model's cards with these.
 */
package com.obvavan.mobile.features.onBoarding.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.mobile.datamodule.domain.onBoardingRepository.model.OnBoardingCard

data class OnBoardingContentLoadedInput(
    private val items: List<OnBoardingCard>
) : Input<OnBoardingUiModel> {
    override fun transformState(uiModel: OnBoardingUiModel) = uiModel.copy(isLoading = false, showError = false, items = items)
}
