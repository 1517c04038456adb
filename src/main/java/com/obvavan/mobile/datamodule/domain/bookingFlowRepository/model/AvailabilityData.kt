/*
 * Parsed availability record: date, null if unparseable, plus per-character day statuses.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import org.joda.time.DateTime

data class AvailabilityData(
    val date: DateTime?,
    val status: List<DayAvailability>
)
