/*
 * Holds one property's availability entries together with guest, night and room limits and
 * defaults, which the extension functions read for calendar lookups.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class CalendarAvailability(
    val propertyCode: String,
    val availability: List<AvailabilityData>,
    val defaultAdults: Int,
    val defaultChildren: Int,
    val maxAdultOccupancy: Int,
    val maxChildOccupancy: Int,
    val maxTotalOccupancy: Int,
    val minNights: Int,
    val maxNights: Int,
    val maxRooms: Int,
    val childAgeRange: String
)
