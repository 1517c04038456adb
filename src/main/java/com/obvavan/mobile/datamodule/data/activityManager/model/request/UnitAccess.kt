/*
 * Holds one unit access request as a Gson-serializable payload, and each property is written under
 * the JSON key in its SerializedName annotation rather than under its Kotlin name. Gson's default
 * settings leave null properties out of the output.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request

import com.google.gson.annotations.SerializedName

/**
 * Dates and times are plain strings with no format check here. Only storage and vehicle are var
 * with null defaults, so callers can omit them or set them after construction.
 */
data class UnitAccess(
    @SerializedName("Pending_Validation__c") val pendingValidation: Boolean,
    @SerializedName("Property_Owned__c") val propertyOwnedId: String,
    @SerializedName("First_Name__c") val firstName: String,
    @SerializedName("Last_Name__c") val lastName: String,
    @SerializedName("Resident_Request_Type__c") val requestType: String,
    @SerializedName("Access_From_Date__c") val accessFromDate: String,
    @SerializedName("Access_From_Time__c") val accessFromTime: String,
    @SerializedName("Access_Type__c") val accessType: String,
    @SerializedName("Entry_Point__c") val entryPoint: String,
    @SerializedName("Do_Not_Allow__c") val doNotAllow: Boolean,
    @SerializedName("Notes__c") val notes: String?,
    @SerializedName("Type_of_Visitor__c") val typeOfVisitor: String?,
    @SerializedName("Access_Until_Date__c") val accessUntilDate: String?,
    @SerializedName("Access_Until_Time__c") val accessUntilTime: String?,
    @SerializedName("Relationship_to_main_resident__c") val relationshipType: String,
    @SerializedName("Storage__c") var storage: String? = null,
    @SerializedName("Vehicle__c") var vehicle: String? = null

)
