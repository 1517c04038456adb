/*
 * ActivityAction carrying a featured accommodation's item id and title as plain strings.
 */
package com.obvavan.mobile.features.hotel.presentation

import com.obvavan.core.presentation.ActivityAction

internal data class ViewFeaturedAccommodationActivityAction(
    val itemId: String,
    val title: String,
) : ActivityAction
