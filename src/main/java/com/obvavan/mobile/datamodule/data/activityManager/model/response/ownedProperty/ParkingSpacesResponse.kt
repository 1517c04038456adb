/*
 * Holds a parking space record parsed by Gson, with each property bound to its exact JSON key
 * through @SerializedName.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key leaves null; assigned vehicles stay one raw string.
 */
data class ParkingSpacesResponse(
    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Spot_Number__c")
    val spotNumber: String?,
    @SerializedName("Image_URL__c")
    val imageUrl: String?,
    @SerializedName("Location_Note__c")
    val locationNote: String?,
    @SerializedName("Property_Owned__c")
    val propertyOwned: String?,
    @SerializedName("Assigned_Vehicles__c")
    val assignedVehicles: String?,
    @SerializedName("Id")
    val id: String?
)
