/*
 * Gson model for one business-hours row of a common area, linked back to it through commonAreaId.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.facilities

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * The opening hour, closing hour and day of week stay as raw nullable strings, since this class
 * does not parse them.
 */
data class ResiCommonBusinessHoursRecordResponse(
	@SerializedName("Id")
	val id: String?,
	@SerializedName("Common_Area__c")
	val commonAreaId: String?,
	@SerializedName("Closing_Hour__c")
	val closingHour: String?,
	@SerializedName("Day_of_Week__c")
	val dayOfWeek: String?,
	@SerializedName("Opening_Hour__c")
	val openingHour: String?,
	@SerializedName("attributes")
	val attributes: ResiAttributesResponse?,
)
