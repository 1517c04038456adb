/*
 * Holds a record type's id and name, parsed by Gson.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Nullable fields are left null when a key is absent from the JSON.
 */
data class RecordTypeResponse(
    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Name")
    val name: String?
)
