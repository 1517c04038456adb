package com.obvavan.mobile.utilities.eta

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Holds the inputs for an ETA: the chosen hour and minute, last name, property and confirmation
 * codes, arrival date, property zone and check-in time.
 */
data class EtaParams(
    val hourOfDay: Int = 0,
    val minutesOfHour: Int = 0,
    val lastName: String = "",
    val propertyCode: String = "",
    val confirmationNumber: String = "",
    val arrivalDate: DateTime = DateTime.now(),
    val propertyTimeZone: DateTimeZone = DateTimeZone.getDefault(),
    val propertyCheckInTime: DateTime = DateTime.now(),
)
