/*
 * Describes one owned vehicle as Gson parses it. Every field is a nullable String except the
 * shared ResiAttributesResponse. Absent JSON keys come back null, so readers must handle a missing
 * value for any field, including id.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import androidx.annotation.Keep
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Keep lets reflection-based parsing still find these fields after shrinking.
 */
@Keep
data class OwnedVehicleResponse(
    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?,

    @SerializedName("Make__c")
    val make: String?,

    @SerializedName("Notes__c")
    val notes: String?,

    @SerializedName("Vehicle_Type__c")
    val vehicleType: String?,

    @SerializedName("Model__c")
    val model: String?,

    @SerializedName("Licence__c")
    val licence: String?,

    @SerializedName("Registration_Number__c")
    val registrationNumber: String?,

    @SerializedName("Color__c")
    val color: String?,

    @SerializedName("Id")
    val id: String?,

    @SerializedName("Assigned_Drivers__c")
    val assignedDriver: String?
)
