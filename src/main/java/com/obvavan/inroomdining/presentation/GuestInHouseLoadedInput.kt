package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addActivityAction

/**
 * Stores the loaded in-house flag in the model and passes the same value on as an activity action.
 */
class GuestInHouseLoadedInput(val guestInHouse: Boolean) : Input<DetailedItemUiModel> {

    // Built anew so the remaining fields take their defaults
    override fun reduce(uiModel: DetailedItemUiModel): DetailedItemUiModel =
        DetailedItemUiModel(
            uiModel.isLoading,
            uiModel.items,
            uiModel.quantity,
            uiModel.isEditable,
            uiModel.isAvailable,
            uiModel.selectedItems,
            guestInHouse,
            uiModel.itemName
        ).apply {
            addActivityAction(IsGuestinHouseActivityAction(guestInHouse))
        }
}
