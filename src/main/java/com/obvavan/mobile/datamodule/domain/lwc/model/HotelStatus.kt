/*
 * One hotel's name, code and location with its care statuses; overall may be null, while summary
 * is a non-null list.
 */
package com.obvavan.mobile.datamodule.domain.lwc.model

import com.obvavan.mobile.datamodule.data.propertyContent.lwc.PropertyCareStatus

data class HotelStatus(
    val hotelName: String,
    val hotelCode: String,
    val country: String,
    val region: String,
    val overall: PropertyCareStatus?,
    val summary: List<PropertyCareStatus>
)
