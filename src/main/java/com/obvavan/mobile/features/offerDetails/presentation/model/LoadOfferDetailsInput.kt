/*
 * Starts an offer-details load. Reducing sets the loading flag, clears the error flag and keeps
 * the sign-in state and current details. It then queues a view-model action that carries the offer
 * id and property code.
 */
package com.obvavan.mobile.features.offerDetails.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.features.offers.presentation.model.LoadOfferDetailsViewModelAction

data class LoadOfferDetailsInput(
    val offerId: String,
    val propertyCode: String,
) : Input<OfferDetailsUiModel> {
    fun reduce(uiModel: OfferDetailsUiModel): OfferDetailsUiModel {
        return OfferDetailsUiModel(
            isLoading = true,
            isSignedIn = uiModel.isSignedIn,
            showErrorMessage = false,
            offersDetails = uiModel.offersDetails,
        ).apply {
            // This runs with the new model as receiver, so the action lands on the returned
            // instance and not on the incoming one.
            pushViewModelAction(
                LoadOfferDetailsViewModelAction(
                    offerId = offerId,
                    propertyCode = propertyCode,
                ),
            )
        }
    }

    override fun reduce(uiModel: UiModel): OfferDetailsUiModel = reduce(uiModel as OfferDetailsUiModel)
}
