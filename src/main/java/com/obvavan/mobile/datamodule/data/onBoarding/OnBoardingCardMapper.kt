/*
 * Converts decoded onboarding card responses into domain cards one by one, keeping list order,
 * turning missing strings into empty text and a missing logo flag into false.
 */
package com.obvavan.mobile.datamodule.data.onBoarding

import com.obvavan.mobile.datamodule.data.onBoarding.model.OnBoardingCardResponse
import com.obvavan.mobile.datamodule.domain.onBoardingRepository.model.OnBoardingCard

class OnBoardingCardMapper {

    fun map(response: List<OnBoardingCardResponse>): List<OnBoardingCard> {
        return response.map { map(it) }
    }

    private fun map(response: OnBoardingCardResponse): OnBoardingCard {

        // Skip button text becomes the start button and next button text the end button; order
        // passes through unchanged and id is dropped.
        return OnBoardingCard(
            order = response.order,
            description = response.description.orEmpty(),
            imageUrl = response.imageUrl.orEmpty(),
            showLogo = response.showLogo ?: false,
            startButtonText = response.skipButtonText.orEmpty(),
            endButtonText = response.nextButtonText.orEmpty(),
        )
    }
}
