/*
 * Holds one request record decoded by Gson and sorts it by its status text. The data class only
 * carries nullable fields, and the four extension predicates read status, showOnItinerary and
 * isDeleted on their own. Since no predicate excludes another, one record can be both pending and
 * hidden.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.keyRequests

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse

/**
 * All fields are nullable, so a key missing from the JSON leaves its field null.
 */
data class KeyRequestResponse(

    @field:SerializedName("attributes")
    val attributes: ResiAttributesResponse?,

    @field:SerializedName("Property__c")
    val propertyCode: String?,

    @field:SerializedName("Status")
    val status: String?,

    @field:SerializedName("IsDeleted")
    val isDeleted: Boolean?,

    @field:SerializedName("Description")
    val description: String?,

    @field:SerializedName("Request_Date__c")
    val requestDate: String?,

    @field:SerializedName("Time__c")
    val time: String?,

    @field:SerializedName("Request_Subtype__c")
    val requestSubtype: String?,

    @field:SerializedName("Master_Request_Type__c")
    val masterRequestType: String?,

    @field:SerializedName("Total_Cost__c")
    val totalCost: Float?,

    @field:SerializedName("CurrencyCode__c")
    val currencyCode: String?,

    @field:SerializedName("Vendor__c")
    val vendorId: String?,

    @field:SerializedName("Number_of_Guests__c")
    val numberOfGuests: Int?,

    @field:SerializedName("Pickup_Location__c")
    val pickupLocation: String?,

    @field:SerializedName("Pick_up_Time__c")
    val pickUpTime: String?,

    @field:SerializedName("Dropoff_Location__c")
    val dropOffLocation: String?,

    @field:SerializedName("Confirmation_Number__c")
    val confirmationNumber: String?,

    @field:SerializedName("Show_on_Itinerary__c")
    val showOnItinerary: Boolean?,

    @field:SerializedName("RecordTypeId")
    val recordTypeId: String?,

    @field:SerializedName("Activity_Tour_Start_Time__c")
    val activityTourStartTime: String?,

    @field:SerializedName("Duration__c")
    val duration: String?,

    @field:SerializedName("Id")
    val id: String?,

    @field:SerializedName("Vendor__r")
    val vendor: Vendor?
)

/**
 * The status match is exact and case-sensitive, and a null status becomes the empty string. So a
 * record with no status is never pending, and "open" in lowercase would not count.
 */
fun KeyRequestResponse.isPending(): Boolean = when (status.orEmpty()) {
    "Open", "On Hold", "Waitlist", "Pending" -> true
    else -> false
}

fun KeyRequestResponse.isConfirmed(): Boolean = when (status.orEmpty()) {
    "Closed", "Reconfirmed" -> true
    else -> false
}

/**
 * The same null-to-empty rule applies, so a record with no status is neither confirmed nor
 * cancelled.
 */
fun KeyRequestResponse.isCancelled(): Boolean = when (status.orEmpty()) {
    "Cancelled" -> true
    else -> false
}

/**
 * The flag branch is tried first, so either flag alone hides the record. A record with status
 * "Note" is still hidden when showOnItinerary is true and isDeleted is false.
 */
fun KeyRequestResponse.isHidden(): Boolean = when {
    showOnItinerary.unboxOrFalse().not() || isDeleted.unboxOrFalse() -> true
    status.orEmpty() in listOf("Reminder","Enquiry", "Note") -> true
    else -> false
}
