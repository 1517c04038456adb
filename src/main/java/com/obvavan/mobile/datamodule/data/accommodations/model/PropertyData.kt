/*
 * Top-level property payload holding booking settings, accommodation categories and
 * accommodations, each of which may be null.
 */
package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class PropertyData(
    @SerializedName("bookingConfig") val mainBookingConfig: MainBookingConfig? = null,
    @SerializedName("accommodationCategories") val accommodationCategories: List<AccommodationCategoriesItem>? = null,
    @SerializedName("accommodations") val accommodations: List<AccommodationsItem>? = null,
)
