/*
 * Immutable holder of stay dates, check-in and cut-off times, a time zone, and a non-null integer
 * lead time.
 */
package com.obvavan.inroomdining.presentation.model

import org.joda.time.DateTime

data class UiIrdTimePicker(
    val propertyTimeZone: String?,
    val arrivalDate: DateTime?,
    val departureDate: DateTime?,
    val checkInTimeWithTimeZone: DateTime?,
    val cutOffTimeWithTimeZone: DateTime?,
    val leadingTime: Int
)
