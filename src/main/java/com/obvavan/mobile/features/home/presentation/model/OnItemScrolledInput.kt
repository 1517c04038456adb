/*
 * Records the scrolled card position and its selection text, and pushes the background-image
 * action only when the position actually changed.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.mobile.features.mobileKey.domain.FSMobileKeyManager

data class OnItemScrolledInput(
    val position: Int,
    val keyManager: FSMobileKeyManager,
) : Input<HomeUiModel> {

    override fun transformState(uiModel: HomeUiModel): HomeUiModel {
        val transformed = uiModel.copy(
            itemSelectionText = createItemSelectionText(position, uiModel.adapterCards.size),
            scrolledCardPosition = position
        )

        // The check compares against the old model: scrolling from 2 to 3 pushes, while a repeated
        // report of 3 only rebuilds the copy.
        if (position != uiModel.scrolledCardPosition) pushCurrentItemBackgroundImageActivityAction(transformed)

        return transformed
    }
}
