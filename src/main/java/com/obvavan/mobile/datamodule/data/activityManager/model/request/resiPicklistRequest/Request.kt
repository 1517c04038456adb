/*
 * Describes one request body whose Kotlin property names differ from the JSON keys Gson uses, as
 * each @SerializedName sets them.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers name only the fields a request needs.
 * requestDate and requestDateBookFacility map to keys that differ only in one letter's case, which
 * Gson treats as two separate keys. residentName goes under the created-by key.
 */
data class Request(
    @SerializedName("Property__c")
    val propertyId: String? = null,
    @SerializedName("Time__c")
    val requestTime: String? = null,
    @SerializedName("End_Time__c")
    val endTime: String? = null,
    @SerializedName("Request_Date__c")
    val requestDate: String? = null,
    @SerializedName("Request_date__c")
    val requestDateBookFacility: String? = null,
    @SerializedName("End_Date__c")
    val endDate: String? = null,
    @SerializedName("Case_Origin__c")
    val caseOrigin: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Category__c")
    val category: String? = null,
    @SerializedName("Property_lkp__c")
    val propertyLKP: String? = null,
    @SerializedName("Unit__c")
    val unitId: String? = null,
    @SerializedName("Property_Owned__c")
    val propertyOwnedId: String? = null,
    @SerializedName("Accountid")
    val accountId: String? = null,
    @SerializedName("Visible_to_Residents__c")
    val visibleToResidents: Boolean? = null,
    @SerializedName("Common_Area__c")
    val commonAreaId: String? = null,
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("Created_By_Digital_Platform_User__c")
    val residentName: String? = null
)
