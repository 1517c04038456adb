/*
 * Holds one homeowner association meeting record as Gson reads it from JSON, with each property
 * filled from the key named in its SerializedName annotation. Every property is nullable, so a
 * payload that leaves a key out still parses and that property stays null.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa

import com.obvavan.mobile.datamodule.data.activityManager.model.response.CasesResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Times and dates stay raw strings with no parsing here. The three image URLs are separate
 * properties, not a list. The status value decides whether isHidden treats the meeting as hidden.
 */
data class HOAMeetingResponse(

    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?,

    @SerializedName("Short_Description__c")
    val shortDescription: String?,

    @SerializedName("Image_URL_1__c")
    val imageUrl1: String?,

    @SerializedName("Image_URL_2__c")
    val imageUrl2: String?,

    @SerializedName("Image_URL_3__c")
    val imageUrl3: String?,

    @SerializedName("Status")
    val status: String?,

    @SerializedName("Time__c")
    val time: String?,

    @SerializedName("Summary_Text__c")
    val summaryText: String?,

    @SerializedName("Short_Description_Title__c")
    val shortDescriptionTitle: String?,

    @SerializedName("Long_Description_Title__c")
    val longDescriptionTitle: String?,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("End_Time__c")
    val endTime: String?,

    @SerializedName("End_Date__c")
    val endDate: String?,

    @SerializedName("Request_Date__c")
    val requestDate: String?,

    @SerializedName("RecordTypeId")
    val recordTypeId: String?,

    @SerializedName("Id")
    val id: String?,

    @SerializedName("Event_Address__c")
    val eventAddress: String?,

    @SerializedName("Things_to_Know__c")
    val thingsToKnow: String?,

    @SerializedName("Cases")
    val cases: CasesResponse?
)
