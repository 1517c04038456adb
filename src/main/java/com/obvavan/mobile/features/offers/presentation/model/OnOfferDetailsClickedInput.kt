/*
 * Turns a tap on an offer's details into an action that opens details for that offer, using the
 * item's id.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

data class OnOfferDetailsClickedInput(val uiOfferItem: UiOfferItem) : Input<OffersListingUiModel> {

    override fun reduce(uiModel: UiModel): OffersListingUiModel {

        uiModel as OffersListingUiModel
        val offersListingUiModel = uiModel
        // copy() is shallow, so any properties that hold references stay shared with the incoming
        // model.
        val state = offersListingUiModel.copy()
        state.addActivityAction(ShowOfferDetailsActivityAction(uiOfferItem.id))
        return state
    }
}
