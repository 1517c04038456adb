/*
 * Applies a loaded guest-in-house flag to a DetailedItemUiModel. It copies each existing field
 * into a new model with that flag set, then pushes IsGuestinHouseActivityAction with the same
 * flag.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

class GuestInHouseLoadedInput(val guestInHouse: Boolean) : Input<DetailedItemUiModel> {

    // Built anew so the remaining fields take their defaults
    override fun reduce(uiModel: UiModel): DetailedItemUiModel = reduce(uiModel as DetailedItemUiModel)

    /**
     * The arguments are positional and must match the constructor's parameter order. Several
     * neighbours are Booleans, so a reordered constructor would still compile but swap values.
     */
    fun reduce(uiModel: DetailedItemUiModel): DetailedItemUiModel =
        DetailedItemUiModel(
            uiModel.isLoading,
            uiModel.detailedItems,
            uiModel.quantity,
            uiModel.isRequiredModifiersSelected,
            uiModel.isRequiredSubModifiersSelected,
            uiModel.selectedList,
            guestInHouse,
            uiModel.propertyCode
        ).apply {
            pushActivityAction(IsGuestinHouseActivityAction(guestInHouse))
        }
}
