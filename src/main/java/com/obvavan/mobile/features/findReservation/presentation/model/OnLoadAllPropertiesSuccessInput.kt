/*
 * Stores the loaded property list and keeps only the sign-in flag and the user.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.mobile.datamodule.data.db.model.Property

class OnLoadAllPropertiesSuccessInput(val propertyList: List<Property>) : State, Input<FindReservationUiModel> {
    override fun reduce(uiModel: UiModel): FindReservationUiModel {
        uiModel as FindReservationUiModel
        // Reservations, form text and the found reservation return to their defaults, so
        // properties arriving after entry clear the form.
        return FindReservationUiModel(
            isSignedIn = uiModel.isSignedIn,
            domainUser = uiModel.domainUser,
            propertyList = propertyList
        )
    }
}
