/*
 * Gson fills this from one vendor JSON object, matching each key named in @SerializedName; every
 * property is nullable, so any key missing from the JSON stays null.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

data class VendorResponse(
    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Vendor_ID__c")
    val vendorId: String?,
    @SerializedName("Vendor_Name__c")
    val vendorName: String?
)
