/*
 * Holds one event record as decoded by Gson, with each property bound to its JSON key by
 * @SerializedName. Renaming a property is therefore harmless, but changing an annotation string
 * breaks decoding. Every property is nullable, so a key missing from the payload leaves null.
 * Nested attendances, attachments and cases decode into their own response types.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields directly, so a non-null Kotlin type here would still end up holding null when
 * its key is absent.
 */
data class EventResponse(
    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("Recommended_Event__c")
    val recommendedEvent: Boolean?,
    @SerializedName("Summary_Text__c")
    val summaryText: String?,
    @SerializedName("Short_Description_Title__c")
    val shortDescriptionTitle: String?,
    @SerializedName("Short_Description__c")
    val shortDescription: String?,
    @SerializedName("Long_Description_Title__c")
    val longDescriptionTitle: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Request_Date__c")
    val requestDate: String?,
    @SerializedName("Image_URL_1__c")
    val imageUrl1: String?,
    @SerializedName("Image_URL_2__c")
    val imageUrl2: String?,
    @SerializedName("Image_URL_3__c")
    val imageUrl3: String?,
    @SerializedName("Time__c")
    val time: String?,
    @SerializedName("End_Time__c")
    val endTime: String?,
    @SerializedName("End_Date__c")
    val endDate: String?,
    @SerializedName("Event_Cost__c")
    val eventCost: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Event_Attendances__r")
    val eventAttendances: EventAttendancesResponse?,
    @SerializedName("attachments")
    val attachments: List<AttachmentsResponse>?,
    @SerializedName("Event_Address__c")
    val eventAddress: String?,
    @SerializedName("Things_to_Know__c")
    val thingsToKnow: String?,
    @SerializedName("Cases")
    val cases: CasesResponse?
)
