/*
 * Rebuilds the model when the sign-in state changes and keeps only the user and property list. The
 * search fields, reservation list and any found reservation fall back to constructor defaults.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

/**
 * This event is triggered when the login state of the user changes.
 */
class OnUserSignedInInput(val signedIn: Boolean) : State, Input<FindReservationUiModel> {
    override fun reduce(uiModel: UiModel): FindReservationUiModel {
        uiModel as FindReservationUiModel
        return uiModel.run {
            FindReservationUiModel(
                isSignedIn = signedIn,
                domainUser = domainUser,
                propertyList = propertyList
            )
        }
    }
}
