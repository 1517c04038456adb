/*
 * Holds one contact record parsed by Gson, with each property filled from the JSON key named in
 * its @SerializedName annotation.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent from the JSON leaves that property null.
 */
data class ContactResponse(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Full_Name__c")
    val fullName: String?,
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("Name")
    val displayName: String?,
    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?
)
