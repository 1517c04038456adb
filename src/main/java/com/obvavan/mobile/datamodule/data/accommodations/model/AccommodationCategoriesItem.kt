package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class AccommodationCategoriesItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
)
