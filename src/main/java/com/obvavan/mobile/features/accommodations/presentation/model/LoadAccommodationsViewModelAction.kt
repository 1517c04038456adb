/*
 * Request for the view model to load the accommodations of the given property code.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.ViewModelAction

internal data class LoadAccommodationsViewModelAction(
    val propertyCode: String,
): ViewModelAction
