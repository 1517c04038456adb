/*
 * Holds a pet record that Gson fills from JSON keys.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so id binds only to a lowercase "id" key; any missing key
 * leaves its field null.
 */
data class PetResponse(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Active__c")
    val active: Boolean?,
    @SerializedName("Category__c")
    val category: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?
)
