/*
 * Property details, with its offers and its property-level booking settings.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class PropertyData(
    @SerializedName("offers") val offers: List<OffersItem>? = null,
    @SerializedName("bookingConfig") val propertyBookingConfig: PropertyBookingConfig? = null,
)
