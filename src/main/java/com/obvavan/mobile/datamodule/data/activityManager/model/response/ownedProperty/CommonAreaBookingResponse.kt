/*
 * Gson model for one common area booking record, mapping capitalized and __c suffixed JSON keys
 * onto readable property names.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Dates and times stay raw nullable strings with no parsing here. The isConfirmed, isHidden,
 * isPending and isCancelled extensions compare status against Approved, Cancelled, Requested and
 * Declined, and a null status or record matches none of them.
 */
data class CommonAreaBookingResponse(

    @SerializedName(value = "attributes")
    val attributes: ResiAttributesResponse?,

    @SerializedName(value = "Common_Area_Name__c")
    val commonAreaName: String?,

    @SerializedName(value = "Common_Area__c")
    val commonAreaId: String?,

    @SerializedName(value = "Request_Date__c")
    val requestDate: String?,

    @SerializedName(value = "Time__c")
    val requestTime: String?,

    @SerializedName(value = "End_Time__c")
    val endTime: String?,

    @SerializedName(value = "Status")
    val status: String?,

    @SerializedName(value = "End_Date__c")
    val endDate: String?,

    @SerializedName(value = "RecordTypeId")
    val recordTypeId: String?,

    @SerializedName(value = "Id")
    val id: String?,

    @SerializedName(value = "Description")
    val description: String?,

    @SerializedName(value = "Property_Owned__c")
    val propertyOwned: String?,

    @SerializedName(value = "Start_Time__c")
    val startTime: String?,

    @SerializedName(value = "Start_Date__c")
    val startDate: String?,

)
