/*
 * Validates the three fields when confirm is pressed and chooses the next step. Each empty field
 * pushes its own invalid-field activity action onto the current model, and that model is then
 * returned with nothing else changed. When all fields are filled, a new model takes the trimmed
 * last name and confirmation number and keeps the user, properties and reservations. Signed-in
 * users then get either a clear-credentials action with an already-on-profile notice or a merge
 * lookup, and signed-out users get a plain lookup.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType

class OnConfirmButtonClickInput(
    val lastName: String,
    val propertyCode: String,
    val confirmNumber: String
) : State, Input<FindReservationUiModel> {
    fun reduce(uiModel: FindReservationUiModel): FindReservationUiModel {
        // All three checks run, so the view can flag every empty field at once rather than only
        // the first.
        var isValid = true

        // Emptiness is checked before trimming, so a name of only spaces, such as "  ", passes
        // here and becomes "" after the trim.
        if (lastName.isEmpty()) {
            uiModel.pushActivityAction(ReservationLastNameInvalidActivityAction)
            isValid = false
        }

        if (propertyCode.isEmpty()) {
            uiModel.pushActivityAction(ReservationPropertyCodeInvalidActivityAction)
            isValid = false
        }

        if (confirmNumber.isEmpty()) {
            uiModel.pushActivityAction(ReservationConfirmNumberInvalidActivityAction)
            isValid = false
        }

        if (isValid) {
            // reservation and the stacks are not passed, so they reset to null and fresh empty
            // stacks.
            val updatedModel = FindReservationUiModel(
                isSignedIn = uiModel.isSignedIn,
                domainUser = uiModel.domainUser,
                propertyList = uiModel.propertyList,
                reservationList = uiModel.reservationList,
                lastName = lastName.trim { it <= ' ' },
                propertyCode = propertyCode,
                confirmNumber = confirmNumber.trim { it <= ' ' }
            )

            if (uiModel.isSignedIn) {
                // Matches on the trimmed confirmNumber. Checked-out stays do not count as
                // already on the profile.
                val foundReservation = uiModel.reservationList.firstOrNull {
                    // The match is exact and case-sensitive. For example, a typed " 123 " matches
                    // a stored "123" unless that stay is CHECKEDOUT.
                    it.confirmationNumber == confirmNumber.trim { c -> c <= ' ' } && it.status != ReservationStatusType.CHECKEDOUT
                }
                return if (foundReservation != null) {
                    // Both actions land on the new model, not on uiModel, with the clear action
                    // queued first.
                    updatedModel.pushViewModelAction(ClearFindReservationCredentialsAction)
                    updatedModel.pushActivityAction(ReservationAlreadyExistOnProfileActivityAction)
                    updatedModel
                } else {
                    updatedModel.pushViewModelAction(FindReservationForMergeAction)
                    updatedModel
                }
            } else {
                updatedModel.pushViewModelAction(FindReservationAction)
                return updatedModel
            }
        }
        // Reached only when some field was empty, and the pushed invalid-field actions travel on
        // the original model.
        return uiModel
    }

    override fun reduce(uiModel: UiModel): FindReservationUiModel = reduce(uiModel as FindReservationUiModel)
}
