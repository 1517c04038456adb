/*
 * Gson-mapped single offer, read from each entry of the offers list in PropertyData.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class OffersItem(
    @SerializedName("image") val image: Image? = null,
    @SerializedName("textContent") val textContent: TextContent? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("bookingConfig") val bookingConfig: BookingConfig? = null,
)
