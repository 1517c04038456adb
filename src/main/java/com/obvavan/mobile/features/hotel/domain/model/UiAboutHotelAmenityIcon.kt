/*
 * A data row that carries one Amenity with view type AmenityIconType by default.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity

/**
 * The id has no default, so callers must supply one for each amenity row.
 */
data class UiAboutHotelAmenityIcon(
    override val id: String,
    val amenity: Amenity,
    val viewType: RecyclerViewType = RecyclerViewType.AmenityIconType
) : UiAboutHotel(id, viewType)
