/*
 * Gson maps one storage record onto these nullable fields, using the JSON names given in the
 * annotations.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

data class StoragesResponse(
    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?,
    @SerializedName("Location_Note__c")
    val locationNote: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Categories__c")
    val categories: String?,
    @SerializedName("Rented_To__c")
    val rentedToId: String?,
    @SerializedName("Property_Owned__c")
    val propertyOwned: String?,
    @SerializedName("Size__c")
    val size: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Rented_To__r")
    val rentedTo: RentedToResponse?
)
