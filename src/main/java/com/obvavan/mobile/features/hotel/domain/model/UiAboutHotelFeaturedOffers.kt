/*
 * An immutable row with a non-null name, description and details text, a fixed default id and view
 * type FeaturedOffersType.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

data class UiAboutHotelFeaturedOffers(
    override val id: String = "UiAboutHotelFeaturedOffers",
    val name: String,
    val description: String,
    val detailsText: String,
    val viewType: RecyclerViewType = RecyclerViewType.FeaturedOffersType
) : UiAboutHotel(id, viewType)
