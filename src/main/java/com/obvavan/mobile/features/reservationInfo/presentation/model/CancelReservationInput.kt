/*
 * Decides how the user can change or cancel a reservation. If the loaded property offers chat, it
 * asks the screen to open chat for this property code; otherwise it asks the screen to prompt a
 * call to the property's phone number. Either way it hands back the same model instance.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction

/**
 * Emitted when the user wants to change/cancel their reservation.
 */
class CancelReservationInput : Input<ReservationInfoUiModel> {
    fun reduce(uiModel: ReservationInfoUiModel): ReservationInfoUiModel = uiModel.apply {
        // A null property, meaning it is not loaded yet, counts as chat unavailable because of the
        // `== true` check, so it falls through to the call branch.
        if (domainProperty?.isChatAvailable == true) {
            pushActivityAction(ChatActivityAction(propertyCode))

        } else {
            // A missing property or phone number becomes an empty string, not null.
            val phoneNumber = domainProperty?.phoneNumber.orEmpty()
            pushActivityAction(CallToCancelResActivityAction(phoneNumber))
        }
    }

    /**
     * The cast throws if any other UiModel type is passed in.
     */
    override fun reduce(uiModel: UiModel): ReservationInfoUiModel = reduce(uiModel as ReservationInfoUiModel)
}
