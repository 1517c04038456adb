package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class AdditionalFeaturesItem(
    @SerializedName("type") val type: String? = null,
    @SerializedName("description") val description: String? = null,
)
