package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.mobile.features.offers.presentation.model.OpenDialerActivityAction

/**
 * Adds to the current model instead of rebuilding it, so existing state and already queued actions
 * remain.
 */
data class OnCallClickedInput(val phoneNumber: String) : Input<OfferDetailsUiModel> {
    override fun reduce(uiModel: OfferDetailsUiModel): State {
        return uiModel.addActivityAction(
            OpenDialerActivityAction(
                phoneNumber = phoneNumber,
            ),
        )
    }
}
