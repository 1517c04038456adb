/*
 * Carries the three load parameters from LoadAccommodationDetailsInput to the view model's fetch
 * subscription.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.ViewModelAction

data class LoadAccommodationDetailsViewModelAction(
    val propertyCode: String,
    val accommodationId: String,
    val isFeatured: Boolean,
) : ViewModelAction
