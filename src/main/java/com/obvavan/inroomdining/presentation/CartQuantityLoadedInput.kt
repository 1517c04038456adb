/*
 * Writes a loaded quantity into the item detail model. Every other listed field is copied
 * unchanged, including isLoading, and no view model action is attached, so this input only updates
 * state.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

class CartQuantityLoadedInput(private val quantity: Int) : Input<DetailedItemUiModel> {
    /**
     * Throws ClassCastException for models other than DetailedItemUiModel.
     */
    override fun reduce(uiModel: UiModel): DetailedItemUiModel = transform(uiModel as DetailedItemUiModel)

    fun transform(uiModel: DetailedItemUiModel): DetailedItemUiModel =
        DetailedItemUiModel(
            isLoading = uiModel.isLoading,
            detailedItems = uiModel.detailedItems,
            quantity = quantity,
            isRequiredModifiersSelected = uiModel.isRequiredModifiersSelected,
            isRequiredSubModifiersSelected = uiModel.isRequiredSubModifiersSelected,
            selectedList = uiModel.selectedList,
            isUserCheckedIn = uiModel.isUserCheckedIn,
            propertyCode = uiModel.propertyCode
        )

}
