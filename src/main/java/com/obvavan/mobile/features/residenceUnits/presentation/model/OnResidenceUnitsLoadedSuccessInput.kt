package com.obvavan.mobile.features.residenceUnits.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit

class OnResidenceUnitsLoadedSuccessInput(val residenceUnits: List<UiResidenceUnit>) : Input<ResidenceUnitUiModel> {
    override fun reduce(uiModel: UiModel): ResidenceUnitUiModel = reduce(uiModel as ResidenceUnitUiModel)

    fun reduce(uiModel: ResidenceUnitUiModel): ResidenceUnitUiModel {
        // The counter always restarts at "1 / n", and scrolledCardPosition restarts at the first
        // card.
        var newState = uiModel.copy(
            unitCards = this@OnResidenceUnitsLoadedSuccessInput.residenceUnits,
            itemSelectionText = "1 / ${this@OnResidenceUnitsLoadedSuccessInput.residenceUnits.size}",
            scrolledCardPosition = 0
        )

        // The background comes from the card at the current position, and is shown only when
        // the loaded list is non-empty.
        if (newState.unitCards.isNotEmpty()) {
            val backgroundImageUrl = (newState.unitCards[newState.scrolledCardPosition] as UiResidenceUnit).backgroundImageUrl
            newState.pushActivityAction(ResidenceUnitActivityAction.ShowBackgroundImage(backgroundImageUrl))
        }

        // This is true only when exactly one unit was loaded.
        newState.pushActivityAction(
            ResidenceUnitActivityAction.UpdateItemDecoration(singleUnit = this@OnResidenceUnitsLoadedSuccessInput.residenceUnits.size == 1)
        )

        return newState
    }
}
