/*
 * Reduces a carousel scroll into new screen state by rewriting the "position / total" counter and
 * the stored index. It asks the activity for a new background only when the focused card has
 * changed.
 */
package com.obvavan.mobile.features.residenceUnits.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit

class OnItemScrolledInput(val scrolledPosition: Int) : Input<ResidenceUnitUiModel> {
    override fun reduce(uiModel: UiModel): ResidenceUnitUiModel = reduce(uiModel as ResidenceUnitUiModel)

    /**
     * Example: position 2 over five cards gives "3 / 5". The position must be a valid index into
     * unitCards, or the background lookup throws.
     */
    fun reduce(uiModel: ResidenceUnitUiModel): ResidenceUnitUiModel {
        val itemCount = uiModel.unitCards.size

        var newState = uiModel.copy(
            itemSelectionText = "${(scrolledPosition + 1).toString()} / $itemCount",
            scrolledCardPosition = scrolledPosition
        )

        // Only refresh the background when the selected card actually changed
        if (scrolledPosition != uiModel.scrolledCardPosition) {
            val backgroundImageUrl = (newState.unitCards[newState.scrolledCardPosition] as UiResidenceUnit).backgroundImageUrl
            newState.pushActivityAction(ResidenceUnitActivityAction.ShowBackgroundImage(backgroundImageUrl))
        }

        return newState
    }
}
