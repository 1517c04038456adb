/*
 * A data row that wraps a single HotelFeatured, with view type FeaturedType by default.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.datamodule.data.propertyContent.common.HotelFeatured

/**
 * The id has no default, so each featured row gets its own id from the caller.
 */
data class UiAboutHotelFeatured(
    override val id: String,
    val featuredItem: HotelFeatured,
    val viewType: RecyclerViewType = RecyclerViewType.FeaturedType
) : UiAboutHotel(id, viewType)
