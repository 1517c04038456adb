package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.redesign.serviceMenu.utils.roundUpToNearestFiveMinutes

import kotlin.time.Duration.Companion.minutes

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/**
 * Use case to calculate the scheduled start time for an amenity service.
 *
 * Logic:
 * - If ASAP is enabled: return now + readyInMinutes (rounded up to 5 min)
 * - If ASAP is disabled: return selectedScheduledStartTime (or now) rounded up to 5 min
 *   if it is not earlier than the ready time, otherwise the ready time
 *
 * Note: Times are calculated in UTC (system) and then converted to property timezone
 * for rounding to 5-minute intervals.
 */
class CalculateScheduledStartTimeUseCase {

    fun calculateScheduledStartTime(
        selectedScheduledStartTime: Instant?,
        readyInMinutes: Int,
        isAsapEnabled: Boolean,
        propertyTimeZone: TimeZone
    ): Instant {

        // Read once so readyTime and the null fallback share the same instant.
        val now = Clock.System.now()
        // Example: now 10:02 with readyInMinutes 15 gives 10:17, rounded up to 10:20.
        val readyTime = now.plus(readyInMinutes.minutes).roundUpToNearestFiveMinutes(propertyTimeZone)

        if (isAsapEnabled) return readyTime

        val scheduledStartTime = selectedScheduledStartTime ?: now

        // Anything earlier than readyTime, including a null selection that falls back to now, is
        // clamped up to readyTime.
        return if (scheduledStartTime >= readyTime) {
            scheduledStartTime.roundUpToNearestFiveMinutes(propertyTimeZone)
        } else {
            readyTime
        }
    }
}
