package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class AccommodationsResponse(
    @SerializedName("data") val accommodationsResponseData: AccommodationsResponseData? = null,
)
