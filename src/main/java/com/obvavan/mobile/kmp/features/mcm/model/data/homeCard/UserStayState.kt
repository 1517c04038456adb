package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus

// Moves the stay's start back by the given number of days in the system time zone.
internal fun UserStay.addDaysFromCheckIn(days: Int): Instant {
    // Day units keep the local clock time across daylight-saving shifts. For example, days = 2
    // gives the same local time two calendar days earlier.
    return Instant.fromEpochMilliseconds(this.startTimeMillis)
        .minus(days, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
}

/**
 * Where a stay stands against now: under way, starting soon, or later.
 */
enum class StayState {
    CURRENT,
    UPCOMING,
    FUTURE
}
