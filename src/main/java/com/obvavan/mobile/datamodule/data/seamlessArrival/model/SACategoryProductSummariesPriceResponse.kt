package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SACategoryProductSummariesPriceResponse(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("complimentary")
    val complimentary: Boolean?,
    @SerializedName("from")
    val from: SAPriceResponse?
)
