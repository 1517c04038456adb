package com.obvavan.mobile.features.residenceUnits.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.sendActivityAction
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit

class OnResidenceUnitsLoadedSuccessInput(val residenceUnits: List<UiResidenceUnit>) : Input<ResidenceUnitUiModel> {
    override fun reduce(uiModel: ResidenceUnitUiModel): State<ResidenceUnitUiModel> {
        // The counter always restarts at "1 / n", but scrolledCardPosition keeps its previous
        // value.
        var newState = uiModel.copy(
            unitCards = this@OnResidenceUnitsLoadedSuccessInput.residenceUnits,
            itemSelectionText = "1 / ${this@OnResidenceUnitsLoadedSuccessInput.residenceUnits.size}"
        )

        // The background comes from the card at the kept position, so the loaded list must be
        // non-empty and long enough for that index.
        val backgroundImageUrl = (newState.unitCards[newState.scrolledCardPosition] as UiResidenceUnit).backgroundImageUrl
        newState.sendActivityAction(ResidenceUnitActivityAction.ShowBackgroundImage(backgroundImageUrl))

        // This is true only when exactly one unit was loaded.
        newState.sendActivityAction(
            ResidenceUnitActivityAction.UpdateItemDecoration(isLastItemResidenceUnit = this@OnResidenceUnitsLoadedSuccessInput.residenceUnits.size == 1)
        )

        return newState
    }
}
