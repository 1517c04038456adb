/*
 * Describes one bed and customer type option from a search-result JSON payload, mapped by Gson
 * through the serialized names.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing JSON key leaves it null.
 */
data class BookingBedCustTypeResponse(
    @SerializedName("accessible")
    val accessible: Boolean? = null,
    @SerializedName("accessibleOnly")
    val accessibleOnly: Boolean? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("orsCode")
    val orsCode: String? = null,
    @SerializedName("owsCode")
    val owsCode: String? = null,
    @SerializedName("remainingUnits")
    val remainingUnits: Int? = null,
    @SerializedName("offers")
    val offers: List<BookingBedCustTypeOfferResponse>? = null,
)
