/*
 * Asks the activity to show one accommodation's details, together with its resolved category name,
 * which may be empty.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.ActivityAction

internal data class ShowAccommodationDetailsAction(
    val accommodationId: String,
    val categoryName: String
) : ActivityAction
