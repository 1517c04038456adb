/*
 * Holds one request record as Gson reads it from JSON, each property bound by @SerializedName to a
 * key that differs from its Kotlin name, such as Time__c filling requestTime. Every property is
 * nullable, so a key missing from the JSON leaves that property null, and callers must check
 * before use.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Dates, times and recurrence fields stay as raw strings and are never parsed here, so any format
 * check falls to the reading code; the RequestsResponse checks compare status and category as
 * exact, case-sensitive text.
 */
data class RequestResponse(
    @field:SerializedName("attributes") val attributes: ResiAttributesResponse?,
    @field:SerializedName("AccountId") val accountId: String?,
    @field:SerializedName("Created_By_Digital_Platform_User__c") val createdByDigitalPlatformUser: String?,
    @field:SerializedName("Category__c") val category: String?,
    @field:SerializedName("Request_Date__c") val requestDate: String?,
    @field:SerializedName("Time__c") val requestTime: String?,
    @field:SerializedName("RecordTypeDeveloperName__c") val recordTypeDeveloperName: String?,
    @field:SerializedName("Status") val status: String?,
    @field:SerializedName("RecordTypeId") val recordTypeId: String?,
    @field:SerializedName("Id") val id: String?,
    @field:SerializedName("Description") val description: String?,
    @field:SerializedName("Recurrence_Interval__c") val recurringInterval: String?,
    @field:SerializedName("Recurrence_Start_Date__c") val recurringStartDate: String?,
    @field:SerializedName("Recurrence_Start_Time__c") val recurringStartTime: String?,
    @field:SerializedName("Recurrence_End_Date__c") val recurringEndDate: String?,
    @field:SerializedName("Recurrence_End_Time__c") val recurringEndTime: String?,
    @field:SerializedName("Recurrence_Type__c") val recurringType: String?,
    @field:SerializedName("Day_of_Week__c") val dayOfWeek: String?,
    @field:SerializedName("Day_of_Month__c") val dayOfMonth: String?,
    @field:SerializedName("Week_of_Month__c") val weekOfMonth: String?,
    @field:SerializedName("Month_of_Year__c") val monthOfYear: String?,
)
