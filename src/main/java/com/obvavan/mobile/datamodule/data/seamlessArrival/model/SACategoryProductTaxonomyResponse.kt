package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SACategoryProductTaxonomyResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("subCategory")
    val subCategory: String?
)
