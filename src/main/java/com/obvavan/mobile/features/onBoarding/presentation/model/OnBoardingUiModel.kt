/*
 * Screen state that starts out loading, with no cards and no error. Each construction, copy
 * included, passes three new empty stacks to UiModel.
 */
package com.obvavan.mobile.features.onBoarding.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.datamodule.domain.onBoardingRepository.model.OnBoardingCard
import java.util.Stack

data class OnBoardingUiModel(
    val isLoading: Boolean = true,
    val showError: Boolean = false,
    val items: List<OnBoardingCard> = emptyList()
) : UiModel(Stack(), Stack(), Stack())
