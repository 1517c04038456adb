package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SACategoryProductThingsToKnowResponse(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("items")
    val items: List<SACategoryProductThingsToKnowItemResponse>?
)
