/*
 * Gson model of a featured accommodation entry: an id and title, plus the accommodation object
 * read from the JSON key "accommodation" into accommodationItem.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.featuredAccommodations

import com.obvavan.mobile.datamodule.data.accommodations.model.AccommodationsItem
import com.google.gson.annotations.SerializedName

data class FeaturedAccommodation(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("accommodation")
    val accommodationItem: AccommodationsItem?
)
