/*
 * Handles a call tap by pushing a dialer activity action that carries the phone number onto the
 * current model.
 */
package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.offers.presentation.model.OpenDialerActivityAction

data class OnCallClickedInput(val phoneNumber: String) : Input<OfferDetailsUiModel> {
    fun reduce(uiModel: OfferDetailsUiModel): OfferDetailsUiModel {
        // apply returns the incoming instance itself, so no new model is built and all other
        // state, stacks included, stays as it was.
        return uiModel.apply {
            pushActivityAction(
                OpenDialerActivityAction(
                    phoneNumber = phoneNumber,
                ),
            )
        }
    }

    override fun reduce(uiModel: UiModel): OfferDetailsUiModel = reduce(uiModel as OfferDetailsUiModel)
}
