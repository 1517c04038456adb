/*
 * Action pairing an offer id with a property code, compared by value.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.ViewModelAction

data class LoadOfferDetailsViewModelAction(val offerId: String, val propertyCode: String) : ViewModelAction
