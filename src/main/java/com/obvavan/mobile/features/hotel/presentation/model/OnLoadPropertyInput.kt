package com.obvavan.mobile.features.hotel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction
import com.obvavan.mobile.features.hotel.presentation.AboutHotelUiModel
import com.obvavan.mobile.features.hotel.presentation.GetPropertyViewModelAction

class OnLoadPropertyInput(private val propertyCode: String) : Input<AboutHotelUiModel> {
    override fun reduce(uiModel: AboutHotelUiModel): State {
        // Stores the code, sets loading and clears clickedItem, then queues the fetch on that same
        // copy.
        return uiModel.copy(propertyCode = propertyCode, isLoading = true, clickedItem = null).apply {
            addViewModelAction(GetPropertyViewModelAction)
        }
    }
}
