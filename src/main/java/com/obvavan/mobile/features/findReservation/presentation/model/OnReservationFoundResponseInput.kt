/*
 * Turns a reservation lookup result for the regular find flow into the next find-reservation
 * model. Besides the empty and last-name checks, it asks ReservationModel whether the reservation
 * is available, passing whether the user is a PR guest. Any failed check returns the unchanged
 * model with a not-found action. A passing result yields a rebuilt model that carries the
 * reservation and a success action. For signed-in users a cache action is queued first.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.datamodule.data.db.dbmodels.ReservationModel
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.reservationData.isEmpty

class OnReservationFoundResponseInput(
    val reservation: Reservation
    ) : State, Input<FindReservationUiModel> {
    override fun reduce(uiModel: UiModel): FindReservationUiModel {
        uiModel as FindReservationUiModel
        // A new ReservationModel is created on every reduce and is used only for the availability
        // check below.
        val reservationModel = ReservationModel()
        val isRequestedReservationEmpty = reservation.isEmpty()

        if (isRequestedReservationEmpty) {
            uiModel.pushActivityAction(ReservationNotFoundActivityAction)
            return uiModel
        }

        val userSignedIn = uiModel.isSignedIn
        val signedInUserLastName = uiModel.domainUser?.lastName
        // A null user counts as not a PR guest, so the flag is false rather than null.
        val userIsPrGuest = uiModel.domainUser?.isPRGuest == true
        val reservationAvailable = reservationModel.isReservationAvailable(reservation, userIsPrGuest)

        // Reservation lastName must match user's lastName if the user is signed in.
        if (!reservationAvailable || (userSignedIn && reservation.mReservationLastName != signedInUserLastName)) {
            // Unavailability and a name mismatch push the same not-found action, so the screen
            // cannot tell them apart.
            uiModel.pushActivityAction(ReservationNotFoundActivityAction)
            return uiModel
        }

        // Same rebuild as the merge flow: search values carry over and the
        // result is attached.
        val newModel = uiModel.run {
            FindReservationUiModel(
                isSignedIn = isSignedIn,
                domainUser = domainUser,
                propertyList = propertyList,
                reservationList = reservationList,
                lastName = lastName,
                propertyCode = propertyCode,
                confirmNumber = confirmNumber,
                reservation = this@OnReservationFoundResponseInput.reservation
            )
        }

        if (userSignedIn) {
            newModel.pushViewModelAction(CacheFindReservationAction)
        }

        newModel.pushActivityAction(ReservationFoundSuccessActivityAction)

        return newModel
    }
}
