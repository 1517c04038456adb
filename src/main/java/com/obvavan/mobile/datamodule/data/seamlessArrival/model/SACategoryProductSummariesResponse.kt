package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SACategoryProductSummariesResponse(
    @SerializedName("timeOfYear")
    val timeOfYear: SACategoryProductSummariesItemResponse?,
    @SerializedName("duration")
    val duration: SACategoryProductSummariesItemResponse?,
    @SerializedName("price")
    val price: SACategoryProductSummariesPriceResponse?
)
