/*
 * Gson-mapped titled list of text items; either field may be absent from the JSON.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class InformationItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") val items: List<String>? = null,
)
