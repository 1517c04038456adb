/*
 * Gson fills attendanceList from the JSON "records" array of EventAttendanceResponse items, beside
 * totalSize and done, all nullable.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

data class EventAttendancesResponse(
    @SerializedName("totalSize")
    val totalSize: Int?,
    @SerializedName("done")
    val done: Boolean?,
    @SerializedName("records")
    val attendanceList: List<EventAttendanceResponse>?
)
