/*
 * Queues an OpenDialerActivityAction on the incoming model itself and returns that same instance,
 * so no copy() drops the queued action.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.pushActivityAction

data class OnCallClickedInput(val phoneNumber: String): Input<OffersListingUiModel> {
    override fun reduce(uiModel: UiModel): OffersListingUiModel = (uiModel as OffersListingUiModel).apply {
        pushActivityAction(OpenDialerActivityAction(phoneNumber))
    }
}
