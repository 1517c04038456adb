/*
 * Turns stay check-in and check-out date strings into two kinds of UI models: a button for each
 * day of the stay, and a stay summary card. Both public suspend functions run on
 * Dispatchers.Default. mapStayDetails formats each date with the "MMM dd, yyyy" pattern, or keeps
 * the raw string when it is not an ISO date. formatDateRange then reads those strings back with a
 * regex to build an uppercase range label. The shared formatters use Locale.US, so month
 * abbreviations come out as the three Latin letters the regex expects.
 */
package com.obvavan.mobile.redesign.newItinerary.domain

import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.newItinerary.model.DateButtonUiModel
import com.obvavan.mobile.redesign.newItinerary.model.StayDetailsUiModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItineraryDateUiMapper(textRepository: TextRepository) {

    private val dispatcher = Dispatchers.Default
    private val text = McmString(textRepository)

    private companion object {
        val isoDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
        val monthDayYearFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)
        val dayOfMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd", Locale.US)
        val weekdayShortFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE", Locale.US)
        val dateHeaderFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM d | EEEE", Locale.US)
    }

    suspend fun mapDateButtons(
        checkInDate: String?,
        checkOutDate: String?,
        itineraryItems: List<DomainItineraryItem>,
    ): List<DateButtonUiModel> = withContext(dispatcher) {
        // A missing date on either side means there is no stay range, so no buttons are produced.
        if (checkInDate == null || checkOutDate == null) return@withContext emptyList()
        // A date that is not ISO also gives an empty list, rather than throwing.
        val startDate = checkInDate.parseIsoDate() ?: return@withContext emptyList()
        val endDate = checkOutDate.parseIsoDate() ?: return@withContext emptyList()
        // Only the group keys are used: a day is marked as having events when some item's
        // dateString equals its ISO date exactly.
        val groupedItems = itineraryItems.groupBy { it.dateString }

        buildList {
            var currentDate = startDate
            // The end date is included, so a check-out one day after check-in yields two buttons.
            // If check-out comes before check-in, the loop never runs and the list is empty.
            while (!currentDate.isAfter(endDate)) {
                val isoDate = currentDate.format(isoDateFormatter)
                add(
                    DateButtonUiModel(
                        hasEvents = groupedItems.containsKey(isoDate),
                        dayOfMonth = currentDate.format(dayOfMonthFormatter),
                        dayOfWeek = currentDate.format(weekdayShortFormatter),
                        fullDate = currentDate.format(dateHeaderFormatter),
                        dateKey = isoDate,
                    )
                )
                currentDate = currentDate.plusDays(1)
            }
        }
    }

    suspend fun mapStayDetails(
        checkInDate: String?,
        checkOutDate: String?,
        propertyName: String,
        propertyImageUrl: String?,
    ): StayDetailsUiModel = withContext(dispatcher) {
        // A null date becomes an empty string. An unparseable date is passed through unchanged,
        // which later sends formatDateRange down its plain fallback.
        val checkIn = checkInDate?.let { it.parseIsoDate()?.format(monthDayYearFormatter) ?: it }.orEmpty()
        val checkOut = checkOutDate?.let { it.parseIsoDate()?.format(monthDayYearFormatter) ?: it }.orEmpty()

        val formattedFullDateText = formatDateRange(checkIn, checkOut)

        StayDetailsUiModel(
            propertyName = propertyName,
            checkInDate = checkIn,
            checkOutDate = checkOut,
            dateRangeText = formattedFullDateText,
            imageUrl = propertyImageUrl,
            explorePropertyText = text.hotelItinerary.explorePropertyCta(),
        )
    }

    /**
     * runCatching turns any parse failure into null, so callers can use the elvis operator instead
     * of catching exceptions.
     */
    private fun String.parseIsoDate(): LocalDate? {
        return runCatching { LocalDate.parse(this, isoDateFormatter) }.getOrNull()
    }

    // Joins both dates into one range; the check-in year is repeated only when it differs from the check-out year.
    private fun formatDateRange(checkIn: String, checkOut: String): String {
        // The three groups capture the month abbreviation, the day of one or two digits, and the
        // four-digit year, with any letter case.
        val regex = "(?i)([A-Za-z]{3})\\s+(\\d{1,2}),\\s*(\\d{4})".toRegex()
        val checkInMatch = regex.find(checkIn)
        val checkOutMatch = regex.find(checkOut)
        // If either side does not match, for example because it was empty or raw, both strings are
        // joined as they are and uppercased, such as "MAR 05, 2024 - ".
        if (checkInMatch == null || checkOutMatch == null) {
            return "$checkIn - $checkOut".uppercase(Locale.US)
        }

        val startMonth = checkInMatch.groupValues[1].uppercase(Locale.US)
        // Converting through Int drops the leading zero that the "dd" pattern adds, so "05"
        // becomes "5".
        val startDay = checkInMatch.groupValues[2].toIntOrNull()?.toString() ?: checkInMatch.groupValues[2]
        val startYear = checkInMatch.groupValues[3]

        val endMonth = checkOutMatch.groupValues[1].uppercase(Locale.US)
        val endDay = checkOutMatch.groupValues[2].toIntOrNull()?.toString() ?: checkOutMatch.groupValues[2]
        val endYear = checkOutMatch.groupValues[3]

        // "Mar 05" and "Mar 08" of the same year give "MAR 5 - MAR 8," plus the year once. "Dec
        // 30" and "Jan 02" of the next year keep both years.
        return if (startYear == endYear) {
            "$startMonth $startDay - $endMonth $endDay, $endYear"
        } else {
            "$startMonth $startDay, $startYear - $endMonth $endDay, $endYear"
        }
    }
}
