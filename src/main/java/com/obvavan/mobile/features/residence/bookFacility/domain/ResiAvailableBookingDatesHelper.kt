package com.obvavan.mobile.features.residence.bookFacility.domain

import com.obvavan.core.extensions.formatDateLong
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiOpenHours
import com.obvavan.mobile.features.residence.bookFacility.model.AvailableDate
import com.obvavan.mobile.features.residence.bookFacility.model.ExistingBooking
import com.obvavan.mobile.kmp.utils.facilityBooking.BookingPeriod
import com.obvavan.mobile.kmp.utils.facilityBooking.FacilityBookingHelper
import com.obvavan.mobile.kmp.utils.facilityBooking.OpenHours
import kotlinx.datetime.LocalDate
import org.joda.time.DateTime

/**
 * Its only state is the injected formatter, which writes the hours and bookings in the forms that
 * FacilityBookingHelper parses and the dates in their long display form.
 */
class ResiAvailableBookingDatesHelper(
    private val formatter: DateTimeFormatter
) {

    /**
     * The days from firstDay up to lastDay (excluded) on which some opening period of the facility
     * still has a free 15 minute slot, each with its long display text.
     */
    fun getAvailableDates(
        firstDay: DateTime,
        lastDay: DateTime,
        openHours: List<ResiOpenHours>,
        bookings: List<ExistingBooking>
    ): List<AvailableDate> {
        val bookedSlots = ArrayList(bookings.map {
            BookingPeriod(
                formatter.formatDateTime(LOCAL_DATE_TIME, it.startDateTime),
                formatter.formatDateTime(LOCAL_DATE_TIME, it.endDateTime)
            )
        })
        val dates = mutableListOf<AvailableDate>()
        var day = firstDay
        while (day.isBefore(lastDay)) {
            val openDate = LocalDate.parse(formatter.formatDateTime("yyyy-MM-dd", day))
            val isOpen = openHours
                .filter { it.daysOfWeek.contains(day.dayOfWeek) }
                .any { hours ->
                    FacilityBookingHelper.isSlotAvailable(
                        openDate,
                        OpenHours(
                            openingHour = formatter.formatDateTime("HH:mm", hours.openingHour),
                            closingHour = formatter.formatDateTime("HH:mm", hours.closingHour),
                            daysOfWeek = hours.daysOfWeek.map { it.toString() }
                        ),
                        bookedSlots
                    )
                }
            if (isOpen) {
                dates += AvailableDate(day, formatter.formatDateLong(day))
            }
            day = day.plusDays(1)
        }
        return dates
    }

    companion object {
        const val BOOKING_WINDOW_DAYS = 30
        const val LOCAL_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
