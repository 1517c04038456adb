/*
 * Holds the id and unit number that Gson reads into this object.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Unit number is kept as text, preserving leading zeros or letters.
 */
data class RentedToResponse(
    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Unit_Number__c")
    val unitNumber: String?
)
