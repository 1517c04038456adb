/*
 * Gson model for a property care service: a label and a list of summary statuses, where the list
 * or any entry may be null.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.lwc

import com.google.gson.annotations.SerializedName

data class PropertyCareService(
    @SerializedName("label")
    val label: String?,
    @SerializedName("summary")
    val summary: List<PropertyCareStatus?>?
)
