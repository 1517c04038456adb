/*
 * Groups the care statuses by area, mapping each JSON key to a field; the summary holds a list of
 * status entries, dining has its own type and the other four areas share one type.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.lwc

import com.google.gson.annotations.SerializedName

data class PropertyCareStatuses(
    @SerializedName("summary") val summary: List<PropertyCareStatus>?,
    @SerializedName("dining") val dining: PropertyCareDining?,
    @SerializedName("generalHotel") val generalHotel: PropertyCareService?,
    @SerializedName("facilitiesServicesActivities") val facilitiesServicesActivities: PropertyCareService?,
    @SerializedName("family") val family: PropertyCareService?,
    @SerializedName("meetingsAndEvents") val meetingsAndEvents: PropertyCareService?,
)
