/*
 * Replaces the reservation list with the freshly loaded reservations and keeps the sign-in flag,
 * user, properties and form fields.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation

class OnDomainReservationsLoadedInput(val reservations: List<DomainReservation>) : State, Input<FindReservationUiModel> {
    override fun reduce(uiModel: UiModel): FindReservationUiModel {
        // After this cast, uiModel is smart-cast to FindReservationUiModel, and any other subtype
        // throws ClassCastException.
        uiModel as FindReservationUiModel
        // reservation and the stacks are not copied, so a found reservation and any pending
        // actions are dropped.
        return FindReservationUiModel(
            isSignedIn = uiModel.isSignedIn,
            domainUser = uiModel.domainUser,
            propertyList = uiModel.propertyList,
            reservationList = reservations,
            lastName = uiModel.lastName,
            propertyCode = uiModel.propertyCode,
            confirmNumber = uiModel.confirmNumber
        )
    }
}
