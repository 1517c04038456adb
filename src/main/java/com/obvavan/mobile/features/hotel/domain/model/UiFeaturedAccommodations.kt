/*
 * A featured-accommodation row whose accommodation id is also the row id, with a fixed view type
 * instead of a parameter.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

data class UiFeaturedAccommodations(
    val accommodationId: String,
    val categoryTitle: String,
    val accommodationTitle: String,
    val imageUrl: String,
): UiAboutHotel(accommodationId, RecyclerViewType.FeaturedAccommodationItemType)
