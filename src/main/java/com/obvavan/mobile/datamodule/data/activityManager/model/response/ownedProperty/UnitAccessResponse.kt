/*
 * Describes one unit access record as it arrives in JSON, mapped by Gson through the
 * @SerializedName keys onto read-only properties. Every property is nullable, so a key the payload
 * leaves out ends up null and callers must handle that. Dates and times stay as raw strings, with
 * no parsing here.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Keys must match the payload exactly, including case, so Id and RecordTypeId keep a different
 * style from the suffixed keys. Vendor__c carries only the vendor id, while Vendor__r holds the
 * nested vendor object.
 */
data class UnitAccessResponse(
    @SerializedName("attributes") val attributes: ResiAttributesResponse?,
    @SerializedName("Id") val id: String?,
    @SerializedName("RecordTypeId") val recordTypeId: String?,
    @SerializedName("Pending_Validation__c") val pendingValidation: Boolean?,
    @SerializedName("Do_Not_Allow__c") val doNotAllow: Boolean?,
    @SerializedName("Still_on_premises__c") val stillOnPremises: Boolean?,
    @SerializedName("Has_Key_Fob__c") val hasKeyFob: Boolean?,
    @SerializedName("Account__r") val account: AccountResponse?,
    @SerializedName("First_Name__c") val firstName: String?,
    @SerializedName("Last_Name__c") val lastName: String?,
    @SerializedName("Vendor__c") val vendorId: String?,
    @SerializedName("Type_of_Visitor__c") val typeOfVisitor: String?,
    @SerializedName("Relationship_to_main_resident__c") val relationShipToMainResident: String?,
    @SerializedName("Access_Type__c") val accessType: String?,
    @SerializedName("Access_From_Date__c") val accessFromDate: String?,
    @SerializedName("Access_From_Time__c") val accessFromTime: String?,
    @SerializedName("Access_Until_Date__c") val accessUntilDate: String?,
    @SerializedName("Access_Until_Time__c") val accessUntilTime: String?,
    @SerializedName("Resident_Request_Type__c") val residentRequestType: String?,
    @SerializedName("RecordType") val recordType: RecordTypeResponse?,
    @SerializedName("Vendor__r") val vendor: VendorResponse?,
    @SerializedName("Notes__c")val notes: String?
)
