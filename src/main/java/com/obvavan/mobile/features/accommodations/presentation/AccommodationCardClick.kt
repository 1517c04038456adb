/*
 * Declares a click action carrying the accommodation and category IDs; clicks with equal IDs
 * compare equal.
 */
package com.obvavan.mobile.features.accommodations.presentation

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class AccommodationCardClick(
    val accommodationId: String,
    val accommodationCategoryId: String
) : ClickAction
