/*
 * Holds one case record as Gson reads it, mapping the JSON keys, which come capitalised or with a
 * trailing suffix, onto camel-case nullable properties.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

/**
 * Times and dates stay raw strings, so any parsing or ordering happens in callers. attributes is a
 * nested JSON object parsed into its own response type.
 */
data class CasesRecordResponse(
    @SerializedName("attributes") val attributes: ResiAttributesResponse?,
    @SerializedName("ParentId") val parentId: String?,
    @SerializedName("Id") val id: String?,
    @SerializedName("Common_Area_Name__c") val commonAreaName: String?,
    @SerializedName("Time__c") val time: String?,
    @SerializedName("End_Time__c") val endTime: String?,
    @SerializedName("Status") val status: String?,
    @SerializedName("End_Date__c") val endDate: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("RecordTypeId") val recordTypeId: String?
)
