package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

/**
 * The list is star-projected, so elements read as Any? and nothing can be added through this
 * reference.
 */
data class UiAboutHotelFeaturedAccommodations(
    override val id: String = "UiAboutHotelFeaturedAccommodations",
    val featuredAccommodations: ArrayList<*>,
    val viewType: RecyclerViewType = RecyclerViewType.FeaturedAccommodationsType
) : UiAboutHotel(id, viewType)
