/*
 * Gson fills this record from one case JSON object, matching each property to the key in its
 * SerializedName annotation. Every field is nullable, so a missing key leaves null instead of
 * failing.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

/**
 * Most values stay raw strings, including the date, time and quantity. Only isResidential is a
 * Boolean and numberOfGuests is an Int, so the JSON must hold numbers or null for the guest count.
 */
data class QuestRequestItemResponse(
    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?,
    @SerializedName("CaseNumber")
    val caseNumber: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("AccountId")
    val accountId: String?,
    @SerializedName("Master_Request_Type__c")
    val masterRequestType: String?,
    @SerializedName("Request_Subtype__c")
    val requestSubtype: String?,
    @SerializedName("Property__c")
    val property: String?,
    @SerializedName("Request_Date__c")
    val requestDate: String?,
    @SerializedName("Time__c")
    val requestTime: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("isResidential__c")
    val isResidential: Boolean?,
    @SerializedName("Unit__c")
    val unit: String?,
    @SerializedName("RecordTypeId")
    val recordTypeId: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Quantity_Quest__c")
    val quantityQuest: String?,
    @SerializedName("Item_Name__c")
    val itemName: String?,
    @SerializedName("Number_of_Guests__c")
    val numberOfGuests: Int?,
)
