/*
 * Pushed by LoadOffersInput, the view model then fetches offers for this property code.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.ViewModelAction

data class LoadOffersViewModelAction(val propertyCode: String) : ViewModelAction
