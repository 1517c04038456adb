/*
 * Pairs a record Id with an attendance status, sent under the keys Id and Attendance_Status__c.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest

import com.google.gson.annotations.SerializedName

data class ResidenceEventAttendanceRequest(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Attendance_Status__c")
    val attendanceStatus: String
)
