/*
 * Pushes the scrolled card's background image as an action and builds the one-based position
 * label.
 */
package com.obvavan.mobile.features.residenceUnits.presentation.model

import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit

/**
 * Needs scrolledCardPosition to be in range and to hold a UiResidenceUnit; returns this so calls
 * can chain.
 */
internal fun ResidenceUnitUiModel.pushCurrentItemBackgroundImageActivityAction(): ResidenceUnitUiModel {
    pushActivityAction(
        ResidenceUnitActivityAction.ShowBackgroundImage(
            imageUrl = (unitCards[scrolledCardPosition] as UiResidenceUnit).backgroundImageUrl
        )
    )
    return this
}

/**
 * For currentItem 0 and maxItems 3 this gives "1 / 3".
 */
internal fun createItemSelectionText(currentItem: Int, maxItems: Int) =
    "${currentItem + 1} / ${maxItems}"
