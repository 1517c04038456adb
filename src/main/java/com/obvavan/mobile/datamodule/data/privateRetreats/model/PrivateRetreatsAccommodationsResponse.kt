/*
 * Gson model for a retreat's accommodations block, holding two category strings and the list of
 * accommodation items.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats.model

import com.obvavan.mobile.datamodule.data.accommodations.model.AccommodationsItem
import com.google.gson.annotations.SerializedName

/**
 * allAccommodations defaults to null when the class is built in Kotlin without that argument.
 */
data class PrivateRetreatsAccommodationsResponse(
    @SerializedName("firstAccommodationCategory")
    val firstAccommodationCategory: String?,
    @SerializedName("primaryAccommodationCategory")
    val primaryAccommodationCategory: String?,
    @SerializedName("allAccommodations")
    val allAccommodations: List<AccommodationsItem>? = null,
)
