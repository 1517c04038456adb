package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class Asset(
    @SerializedName("url") val url: String? = null,
)
