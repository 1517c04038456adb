/*
 * Builds the list of bookable start times when a date is picked in the date selector. It stores
 * the chosen AvailableDate in the shared selectedDateRef, which the start and end time listeners
 * read later. It then expands the property's opening hours for that weekday into 15 minute slots
 * and drops slots earlier than now in the property's zone, as well as slots that equal a time
 * already booked in the view model. The remaining slots replace viewModel.startTimes as UTC
 * instants and fill and enable the start time selector.
 */
package com.obvavan.mobile.features.residence.bookFacility

import android.view.View
import android.widget.AdapterView
import com.obvavan.core.extensions.formatShortTime
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.features.residence.bookFacility.model.AvailableDate
import com.obvavan.mobile.features.residence.bookFacility.model.AvailableTime
import com.obvavan.mobile.features.residence.bookFacility.model.UiResidenceBookFacilityPageContent
import com.obvavan.mobile.kmp.utils.facilityBooking.OpenHours
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener
import kotlin.jvm.internal.Ref
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ResidenceBookFacilityDateSelectedListener(
    private val fragment: ResidenceBookFacilityFragment,
    private val pageContent: UiResidenceBookFacilityPageContent,
    private val selectedDateRef: Ref.ObjectRef<AvailableDate>,
) : SimpleAdapterViewOnItemSelectedListener() {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // position indexes pageContent.availableDates directly, so the selector's items must be in
        // the same order as that list.
        selectedDateRef.element = pageContent.availableDates[position]
        fragment.binding.dateSelector.setText(selectedDateRef.element.displayDate)

        val timeZone = pageContent.property.getTimeZone()
        // The current moment on the property's wall clock; it is formatted and parsed below so it
        // can be compared with the LocalDateTime slots.
        val now = DateTime().withZone(timeZone)
        val viewModel = fragment.viewModel
        val dateFormatter = viewModel.dateTimeFormatter

        val selectedDateTime =
            dateFormatter.formatDateTime(
                pattern = "yyyy-MM-dd",
                dateTime = selectedDateRef.element.date
            )

        val openHours = pageContent.openHours.map { openHours ->
            OpenHours(
                openingHour = dateFormatter.formatDateTime("HH:mm", openHours.openingHour),
                closingHour = dateFormatter.formatDateTime("HH:mm", openHours.closingHour),
                daysOfWeek = openHours.daysOfWeek.map { it.toString() }
            )
        }
        val previousBookings = viewModel.items
        val today = dateFormatter.formatDateTime(
            pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS",
            dateTime = now
        )

        val localDate = LocalDate.parse(selectedDateTime)
        // dayOfWeek.ordinal + 1 numbers Monday as 1 through Sunday as 7, and only opening hour
        // entries whose daysOfWeek hold that number produce slots.
        val dayOfWeek = localDate.dayOfWeek
        val currentDateTime = LocalDateTime.parse(today)

        // 15 minute slots from opening to closing hour; slots past midnight belong to the next day
        val availableDateTimes = openHours
            .filter { it.daysOfWeek.contains((dayOfWeek.ordinal + 1).toString()) }
            .flatMap { hours ->
                val openingTime = LocalTime.parse(hours.openingHour)
                val closingTime = LocalTime.parse(hours.closingHour)
                val dateTimes = mutableListOf<LocalDateTime>()
                var time = openingTime
                // When the closing time equals the opening time the body never runs, and that
                // entry gives no slots.
                while (time != closingTime) {
                    // A time below the opening time means the walk passed midnight, so it goes on
                    // the next day: 22:00 to 01:00 gives 22:00–23:45 on the selected date and
                    // 00:00–00:45 on the following one.
                    val dateTime = if (time >= openingTime) LocalDateTime(
                        localDate,
                        time
                    )
                    else LocalDateTime(
                        localDate.plus(1, DateTimeUnit.DAY),
                        time
                    )
                    if (dateTime >= currentDateTime) {
                        dateTimes += dateTime
                    }
                    val totalMinutes = time.hour * 60 + time.minute + 15
                    time = LocalTime((totalMinutes / 60) % 24, totalMinutes % 60)
                    // If the closing time never falls on the 15 minute step, as with 09:00 to
                    // 17:10, the walk wraps round and stops back at the opening time, producing
                    // every quarter hour of a full day.
                    if (time == openingTime) {
                        break
                    }
                }
                dateTimes
            }

        // Keeps bookings whose date range covers the selected date or the next day. Each is
        // expanded into 15 minute times on those dates, with the end excluded: 10:00 to 11:00
        // gives 10:00, 10:15, 10:30 and 10:45.
        val bookedTimes = previousBookings
            .filter {
                localDate.plus(1, DateTimeUnit.DAY) >= LocalDateTime.parse(it.startDateTime).date &&
                    localDate <= LocalDateTime.parse(it.endDateTime).date
            }
            .flatMap { previousBooking ->
                mutableListOf<LocalDateTime>().also {
                    var current = LocalDateTime.parse(previousBooking.startDateTime)
                    val end = LocalDateTime.parse(previousBooking.endDateTime)

                    while (current < end) {
                        // Only the selected date and the next day are kept, the two dates a slot
                        // can fall on.
                        if (current.date == localDate || current.date == localDate.plus(1, DateTimeUnit.DAY)) {
                            it += current
                        }

                        // Manually add 15 minutes considering potential hour and day overflow
                        val minutesToAdd = 15
                        val totalMinutes = current.hour * 60 + current.minute + minutesToAdd
                        val newHour = (totalMinutes / 60) % 24
                        val newMinute = totalMinutes % 60
                        val newTime = LocalTime(newHour, newMinute)

                        // totalMinutes / 1440 is 1 only when the step crosses midnight, so 23:45
                        // on one date becomes 00:00 on the next.
                        current = LocalDateTime(
                            current.date.plus(totalMinutes / (24 * 60), DateTimeUnit.DAY),
                            newTime
                        )
                    }
                }
            }
            .toSet()

        // A slot is removed only when a booked time equals it exactly, date and minute included.
        val openTimeSlots = availableDateTimes
            .filter { slot -> bookedTimes.none { bookedTime -> bookedTime == slot } }
            .map {
                // the slots are the property's local times (sent in UTC, shown in the property's zone)
                DateTime(
                    it.toInstant(TimeZone.of(timeZone.id)).toEpochMilliseconds(),
                    DateTimeZone.UTC
                )
            }

        viewModel.startTimes = openTimeSlots.map { dateTime ->
            AvailableTime(
                displayTime = viewModel.mapper.formatter.formatShortTime(dateTime.withZone(timeZone)),
                dateTime = dateTime
            )
        }

        val mItems = viewModel.startTimes.map {
            it.displayTime
        }
        // The items are the display texts in the same order as viewModel.startTimes.
        fragment.binding.startTimeSelector.setupItems(mItems)
        fragment.binding.startTimeSelector.isEnabled = true

    }
}
