/*
 * Records the signed-in user's data, which the booking click checks. It also clears any clicked
 * item, so an earlier info page or featured item selection is not kept.
 */
package com.obvavan.mobile.features.hotel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.core.domain.useCase.UserData
import com.obvavan.mobile.features.hotel.presentation.AboutHotelUiModel

class OnSignInUserInput(val userData: UserData) : Input<AboutHotelUiModel> {

    fun reduce(uiModel: AboutHotelUiModel): AboutHotelUiModel {
        return uiModel.copy(userData = userData, clickedItem = null)
    }

    override fun reduce(uiModel: UiModel): AboutHotelUiModel = reduce(uiModel as AboutHotelUiModel)
}
