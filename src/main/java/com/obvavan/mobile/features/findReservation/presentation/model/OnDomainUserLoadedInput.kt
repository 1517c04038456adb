/*
 * Stores a loaded user, which may be null, and keeps only the sign-in flag and the properties.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

class OnDomainUserLoadedInput(val domainUser: DomainUser?) : State, Input<FindReservationUiModel> {
    override fun reduce(uiModel: UiModel): FindReservationUiModel {
        uiModel as FindReservationUiModel
        // Only three fields carry over, so reservations, form text and the found reservation
        // reset; for example, lastName becomes "".
        return FindReservationUiModel(
            isSignedIn = uiModel.isSignedIn,
            domainUser = domainUser,
            propertyList = uiModel.propertyList
        )
    }
}
