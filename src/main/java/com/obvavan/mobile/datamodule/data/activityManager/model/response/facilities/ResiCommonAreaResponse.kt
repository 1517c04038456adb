/*
 * Gson model for one common-area record. Each property reads the JSON key named in its
 * @SerializedName annotation, so the Kotlin names differ from the wire keys. It nests the shared
 * attributes object and a business-hours object.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.facilities

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null. The three image URLs
 * arrive as separate fields, not as a list.
 */
data class ResiCommonAreaResponse(
    @SerializedName("attributes")
    val attributes: ResiAttributesResponse?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Resource_Grouping__c")
    val resourceGroupMapping: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Maximum_Duration__c")
    val maximumDuration: Int?,
    @SerializedName("Bookable_by_Residents__c")
    val bookableByResidents: Boolean?,
    @SerializedName("Location_Name__c")
    val locationName: String?,
    @SerializedName("Description__c")
    val description: String?,
    @SerializedName("Short_Description__c")
    val shortDescription: String?,
    @SerializedName("Short_Description_Title__c")
    val shortDescriptionTitle: String?,
    @SerializedName("Image_URL_1__c")
    val imageUrl1: String?,
    @SerializedName("Image_URL_2__c")
    val imageUrl2: String?,
    @SerializedName("Image_URL_3__c")
    val imageUrl3: String?,
    @SerializedName("Common_Business_Hours__r")
    val commonBusinessHours: ResiCommonBusinessHoursResponse?,
)
