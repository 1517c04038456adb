package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.core.presentation.addViewModelAction
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType

class OnConfirmButtonClickInput(
    val lastName: String,
    val propertyCode: String,
    val confirmNumber: String
) : State, Input<FindReservationUiModel> {
    override fun reduce(uiModel: FindReservationUiModel): State {
        // All three fields are checked, so every empty field queues its own error action, not only
        // the first one.
        var isValid = true

        if (lastName.isEmpty()) {
            uiModel.addActivityAction(ReservationLastNameInvalidActivityAction)
            isValid = false
        }

        if (propertyCode.isEmpty()) {
            uiModel.addActivityAction(ReservationPropertyCodeInvalidActivityAction)
            isValid = false
        }

        if (confirmNumber.isEmpty()) {
            uiModel.addActivityAction(ReservationConfirmNumberInvalidActivityAction)
            isValid = false
        }

        if (isValid) {
            // A fresh model drops the pending actions and any earlier reservation. lastName and
            // confirmNumber are stored with leading and trailing characters up to ' ' removed.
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
                // Matches on the confirmNumber as entered. Checked-out stays do not count as
                // already on the profile.
                val foundReservation = uiModel.reservationList.firstOrNull {
                    it.confirmationNumber == confirmNumber && it.status != ReservationStatusType.CHECKEDOUT
                }
                return if (foundReservation != null) {
                    updatedModel.addViewModelAction(ClearFindReservationCredentialsAction)
                    updatedModel.addActivityAction(ReservationAlreadyExistOnProfileActivityAction)
                    updatedModel
                } else {
                    updatedModel.addViewModelAction(FindReservationForMergeAction)
                    updatedModel
                }
            } else {
                updatedModel.addViewModelAction(FindReservationAction)
                return updatedModel
            }
        }
        // When any field is invalid, the same model is returned, now holding the error actions.
        return uiModel
    }
}
