/*
 * Top-level response whose data key holds the propertyByOws payload.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class OwsOffersResponse(
    @SerializedName("data") val data: PropertyByOwsData,
)
