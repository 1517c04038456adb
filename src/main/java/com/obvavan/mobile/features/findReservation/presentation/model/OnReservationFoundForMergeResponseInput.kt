/*
 * Turns a reservation lookup result for the merge flow into the next find-reservation model. An
 * empty reservation, or one whose last name differs from a signed-in user's, leaves the model
 * untouched and queues a not-found action. Otherwise a new model holding the reservation is built,
 * and it queues a success action. For signed-in users a cache action is queued before the success
 * action.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.reservationData.isEmpty

class OnReservationFoundForMergeResponseInput(
    val reservation: Reservation
) : State, Input<FindReservationUiModel> {
    override fun reduce(uiModel: UiModel): FindReservationUiModel {
        uiModel as FindReservationUiModel
        val isRequestedReservationEmpty = reservation.isEmpty()

        if (isRequestedReservationEmpty) {
            uiModel.pushActivityAction(ReservationNotFoundActivityAction)
            return uiModel
        }

        if (uiModel.isSignedIn) {
            // When signed in but domainUser is null, this is null, so any reservation whose last
            // name is not null is rejected.
            val signedInUserLastName = uiModel.domainUser?.lastName

            // Reservation lastName must match user's lastName if the user is signed in.
            if (reservation.mReservationLastName != signedInUserLastName) {
                uiModel.pushActivityAction(ReservationNotFoundActivityAction)
                return uiModel
            }
        }

        // A new model is built instead of mutating the old one. The entered search values carry
        // over, and anything not passed takes its constructor default.
        val newModel = uiModel.run {
            FindReservationUiModel(
                isSignedIn = isSignedIn,
                domainUser = domainUser,
                propertyList = propertyList,
                reservationList = reservationList,
                lastName = lastName,
                propertyCode = propertyCode,
                confirmNumber = confirmNumber,
                reservation = this@OnReservationFoundForMergeResponseInput.reservation
            )
        }

        // The cache action goes on the new model and only for signed-in users, so guests get just
        // the success action.
        if (uiModel.isSignedIn)
            newModel.pushViewModelAction(CacheFindReservationAction)

        newModel.pushActivityAction(ReservationFoundSuccessActivityAction)

        return newModel
    }
}
