/*
 * Holds one lookup that requested a reservation merge, and the SerializedName keys fix its Gson
 * field names.
 */
package com.obvavan.mobile.datamodule.domain.cacheRepository

import com.google.gson.annotations.SerializedName

data class LookupRequestingMergeCacheModel(
    @SerializedName("confirmationNumber") val confirmationNumber: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("propertyCode") val propertyCode: String,
    @SerializedName("type") val type: String,
)
