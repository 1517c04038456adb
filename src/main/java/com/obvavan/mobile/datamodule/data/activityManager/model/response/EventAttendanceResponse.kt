/*
 * Holds one attendance record decoded by Gson, each property bound by @SerializedName to its
 * exact-case JSON key, so an absent key leaves that property null.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

/**
 * Dates and statuses stay raw strings, with no parsing or validation here.
 */
data class EventAttendanceResponse(
    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?,
    @SerializedName("Case__c")
    val caseC: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Event_Status__c")
    val eventStatus: String?,
    @SerializedName("Property_Owned__c")
    val propertyOwned: String?,
    @SerializedName("Event_Start_Date__c")
    val eventStartDate: String?,
    @SerializedName("Attendance_Status__c")
    val attendanceStatus: String?
)
