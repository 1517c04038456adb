package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class AccommodationsResponseData(
    @SerializedName("propertyByOrs") val propertyOrsData: PropertyData? = null,
    @SerializedName("propertyByOws") val propertyOwsData: PropertyData? = null,
)
