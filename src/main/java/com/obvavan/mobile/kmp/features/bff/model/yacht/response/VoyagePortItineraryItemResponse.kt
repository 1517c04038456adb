/*
 * Deserializable port-day itinerary entry whose times arrive as raw strings; its helpers turn them
 * on demand into kotlinx LocalTime values or 12-hour display text. Each formatted getter goes
 * through formatTime and then parseLocalTime, so blank or unparseable input gives null instead of
 * throwing. Nothing is cached, and each access parses again.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

@Serializable
data class VoyagePortItineraryItemResponse(
    val date: String? = null,
    val country: String? = null,
    val description: String? = null,
    val seaDay: Boolean? = null,
    val arrivalTime: String? = null,
    val departureTime: String? = null,
    val goAshoreTime: String? = null,
    val allAboardTime: String? = null,
    val embarkStartTime: String? = null,
    val debarkStartTime: String? = null,
) {
    fun getAllAboardTimeAsLocalTime(): LocalTime? = parseLocalTime(allAboardTime)

    fun getGoAshoreTimeAsLocalTime(): LocalTime? = parseLocalTime(goAshoreTime)

    val allAboardTimeFormatted: String?
        get() = formatTime(allAboardTime)

    val debarkStartTimeFormatted: String?
        get() = formatTime(debarkStartTime)

    val embarkStartTimeFormatted: String?
        get() = formatTime(embarkStartTime)

    val goAshoreTimeFormatted: String?
        get() = formatTime(goAshoreTime)

    companion object {
        private fun parseLocalTime(value: String?): LocalTime? {
            val trimmed = value?.trim()
            if (trimmed.isNullOrEmpty()) return null
            // runCatching swallows parse failures, so malformed text such as "7pm" returns null.
            return runCatching { LocalTime.parse(trimmed) }.getOrNull()
        }

        // Formats the time on a 12-hour clock, e.g. "7:05 PM"
        private fun formatTime(value: String?): String? {
            val time = parseLocalTime(value) ?: return null
            val hour = time.hour
            val minute = time.minute
            val amPm = if (hour < 12) "AM" else "PM"
            val hour12 = hour % 12
            // Hour 0 and hour 12 both give hour12 0, shown as 12: hour 0 becomes "12:xx AM" and
            // hour 12 becomes "12:xx PM".
            val displayHour = if (hour12 == 0) 12 else hour12
            return "$displayHour:${minute.toString().padStart(2, '0')} $amPm"
        }
    }
}
