package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class AccommodationsItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("category") val category: Category? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("textContent") val textContent: TextContent? = null,
    @SerializedName("images") val images: List<ImagesItem>? = null,
    @SerializedName("amenitiesWebUrl") val amenitiesWebUrl: String? = null,
    @SerializedName("isPrivateRetreat") val isPrivateRetreat: Boolean = false,
    @SerializedName("layout") val layout: Layout? = null,
    @SerializedName("map") val map: Map? = null,
    @SerializedName("bookingConfig") val bookingConfig: BookingConfig? = null,
)
