/*
 * Starts loading a property. It stores the requested code, sets the loading flag, clears any
 * clicked item and queues a fetch action on the new copy; LoadPropertySuccessInput later clears
 * the flag.
 */
package com.obvavan.mobile.features.hotel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.features.hotel.presentation.AboutHotelUiModel
import com.obvavan.mobile.features.hotel.presentation.GetPropertyViewModelAction

class OnLoadPropertyInput(private val propertyCode: String) : Input<AboutHotelUiModel> {
    fun reduce(uiModel: AboutHotelUiModel): AboutHotelUiModel {
        return uiModel.copy(propertyCode = propertyCode, isLoading = true, clickedItem = null).apply {
            pushViewModelAction(GetPropertyViewModelAction)
        }
    }

    override fun reduce(uiModel: UiModel): AboutHotelUiModel = reduce(uiModel as AboutHotelUiModel)
}
