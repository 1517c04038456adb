/*
 * An immutable row that holds the whole list of UiFeaturedAccommodations in one item, with a fixed
 * default id.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

data class UiAboutHotelFeaturedAccommodations(
    override val id: String = "UiAboutHotelFeaturedAccommodations",
    val featuredAccommodations: List<UiFeaturedAccommodations>,
    val viewType: RecyclerViewType = RecyclerViewType.FeaturedAccommodationsType
) : UiAboutHotel(id, viewType)
