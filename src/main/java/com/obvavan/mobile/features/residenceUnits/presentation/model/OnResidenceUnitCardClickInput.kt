/*
 * Maps a tapped unit card to navigation. Units with digital access open the web portal with the
 * unit's identifiers. All other units open the hotel information screen, which receives only the
 * customer and usage types. The state fields are left untouched; only an action is pushed.
 */
package com.obvavan.mobile.features.residenceUnits.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.residenceUnits.presentation.recycleView.UiResidenceUnit

class OnResidenceUnitCardClickInput(val unit: UiResidenceUnit) : Input<ResidenceUnitUiModel> {
    override fun reduce(uiModel: UiModel): ResidenceUnitUiModel = reduce(uiModel as ResidenceUnitUiModel)

    /**
     * No copy is made here: the action is pushed on the incoming model, and that same instance is
     * returned.
     */
    fun reduce(uiModel: ResidenceUnitUiModel): ResidenceUnitUiModel {
        if (unit.hasDigitalAccess) {
            // unitId is filled from unitNumber, not from the card's id.
            uiModel.pushActivityAction(
                ResidenceUnitActivityAction.OpenResidenceWebPortal(
                    propertyOwnedId = unit.propertyOwnedId,
                    customerType = unit.customerType,
                    unitUsageType = unit.unitUsageType,
                    propertyCode = unit.propertyCode,
                    goldenId = unit.goldenId,
                    propertyId = unit.propertyId,
                    unitId = unit.unitNumber
                )
            )
        } else {
            uiModel.pushActivityAction(
                ResidenceUnitActivityAction.OpenAboutHotel(
                    customerType = unit.customerType,
                    unitUsageType = unit.unitUsageType
                )
            )
        }

        return uiModel
    }
}
