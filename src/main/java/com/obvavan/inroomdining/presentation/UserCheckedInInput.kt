/*
 * Reduces a DetailedItemUiModel to a copy where only propertyCode changes, then pushes
 * GetPropertyCodeDataViewModelAction onto that copy before returning it.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

class UserCheckedInInput(val propertyCode: String): Input<DetailedItemUiModel> {

    override fun reduce(uiModel: UiModel): DetailedItemUiModel {
        // Throws ClassCastException unless the current model is a DetailedItemUiModel.
        val currentUiModel = uiModel as DetailedItemUiModel

        val updatedUiModel = DetailedItemUiModel(
            isLoading = currentUiModel.isLoading,
            detailedItems = currentUiModel.detailedItems,
            quantity = currentUiModel.quantity,
            isRequiredModifiersSelected = currentUiModel.isRequiredModifiersSelected,
            isRequiredSubModifiersSelected = currentUiModel.isRequiredSubModifiersSelected,
            selectedList = currentUiModel.selectedList,
            isUserCheckedIn = currentUiModel.isUserCheckedIn,
            propertyCode = propertyCode)

        // The action goes on the new model, not on currentUiModel, so it travels with the state
        // this reduce returns.
        updatedUiModel.pushViewModelAction(
            GetPropertyCodeDataViewModelAction
        )
        return updatedUiModel
    }
}
