/*
 * Backs the date-selection screen. It loads calendar availability for a property, keeps sets of
 * unavailable and restricted days, and builds the summary text for the chosen range.
 * getCalendarAvailability must run before the availability checks mean anything, because
 * isAvailable and the instance findNextAvailableDate read the sets it fills. Results reach the
 * screen through calendarAvailabilityState and dateRangeText, which are set from viewModelScope.
 */
package com.obvavan.mobile.features.bookingFlow.selectDates

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.extensions.formatDateShort
import com.obvavan.core.extensions.isBeforeToday
import com.obvavan.core.extensions.toJavaLocalDate
import com.obvavan.core.extensions.toJodaDateTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CalendarAvailability
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.RestrictedDay
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.UnavailableDay
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.getDaysByType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.selectDates.domain.GetCalendarAvailabilityUseCase
import java.time.Duration
import java.time.LocalDate
import kotlin.math.abs
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import com.obvavan.mobile.datamodule.data.architecture.Resource as DataResource
import android.widget.TextView
import com.obvavan.mobileapp.R

class SelectBookingDatesViewModel(
    private val availability: GetCalendarAvailabilityUseCase,
    val formatter: DateTimeFormatter,
    private val textProvider: TextRepository,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Starts empty, so the label is blank until a date is picked.
     */
    val dateRangeText = MutableLiveData("")

    /**
     * Both texts are looked up once at construction; numberOfNightsText must contain the
     * {number_of_nights} placeholder for the count to appear.
     */
    private val oneNightText = textProvider.getPlain("bookingFlow", "oneNight")
    private val numberOfNightsText = textProvider.getPlain("bookingFlow", "numberOfNights")

    /**
     * Filled by getCalendarAvailability and only added to here, so days from earlier loads remain
     * in the sets.
     */
    val unavailableDays = mutableSetOf<LocalDate>()
    val restrictedDays = mutableSetOf<LocalDate>()

    val calendarAvailabilityState = MutableLiveData<Resource<CalendarAvailability?>>()

    fun updateDateRangeText(dateFrom: LocalDate?, dateTo: LocalDate?) {
        val startDate =
            dateFrom.toJodaDateTime()?.let { formatter.formatDateShort(it) }
        val endDate =
            dateTo.toJodaDateTime()?.let { formatter.formatDateShort(it) }

        // Nights is the absolute day difference, so argument order does not matter. For example,
        // check-in on the 10th and check-out on the 13th gives -3 days, then 3, producing the two
        // short dates followed by the nights text with 3 filled in.
        val nights = if (dateFrom != null && dateTo != null) {
            val duration =
                Duration.between(dateTo.atStartOfDay(), dateFrom.atStartOfDay())
            abs(duration.toDays())
        } else {
            0L
        }

        // A result of 0 clears the text. This happens with no start date, or when both dates are
        // the same day. With only the start date picked, the text is that date alone.
        val persistText = when (nights.toInt()) {
            0 -> if (dateTo == null) startDate.orEmpty() else ""
            1 -> "$startDate - $endDate | $oneNightText"
            else -> "$startDate - $endDate | ${numberOfNightsText.replace("{number_of_nights}", nights.toString())}"
        }

        dateRangeText.value = persistText
    }

    fun getCalendarAvailability(propertyCode: String) {
        viewModelScope.launch {
            // catch only handles exceptions from the upstream flow; exceptions thrown inside
            // collect are not caught by it.
            availability.getCalendarAvailability(propertyCode)
                .onStart {
                }
                // Errors thrown by the flow set the state to ERROR with no data
                .catch { e ->
                    calendarAvailabilityState.value = Resource(ResourceState.ERROR)
                }
                .collect { result ->
                    when (result) {
                        is DataResource.Success -> {
                            (result.data as CalendarAvailability?)?.let {
                                // A successful result with null data changes neither the sets nor
                                // the state.
                                unavailableDays.addAll(it.getDaysByType(UnavailableDay))
                                restrictedDays.addAll(it.getDaysByType(RestrictedDay))
                                calendarAvailabilityState.value = Resource(ResourceState.SUCCESS, it)
                            }
                        }
                        else -> {
                            calendarAvailabilityState.value = Resource(ResourceState.ERROR)
                        }
                    }
                }
        }
    }

    /** True for a day strictly between the selected check-in and check-out. */
    fun stayInRange(start: LocalDate?, end: LocalDate?, date: LocalDate): Boolean =
        start != null && end != null && date.isAfter(start) && date.isBefore(end)

    /**
     * A day can be selected when it is today or later in the device's default zone and appears in
     * neither set.
     */
    fun isAvailable(date: LocalDate): Boolean =
        !date.isBefore(LocalDate.now()) && date !in unavailableDays && date !in restrictedDays

    /** The check-out for a stay from [start]: [date], unless an unavailable night lies between them. */
    fun findNextAvailableDate(date: LocalDate, start: LocalDate): LocalDate? =
        date.takeIf { generateSequence(start) { it.plusDays(1) }.takeWhile { it.isBefore(date) }.none { it in unavailableDays } }

    /**
     * Applies the restricted-date background drawable to the given day view.
     */
    fun setUnAvailableBackgrounds(textView: TextView) {
        textView.setBackgroundResource(R.drawable.bg_calendar_restricted_date)
    }

    companion object {
        /**
         * The furthest number of days past today that the companion search will look.
         */
        private const val DEFAULT_MAX_RECURSION = 30

        /**
         * Steps forward one day per recursive call, starting from dateToCheck. Any day not before
         * today also has a next day not before today, so the result is the first date from
         * dateToCheck onward that is today or later. It returns null once a date is more than 30
         * days past today. For example, a date three days ago recurses three times and returns
         * today, while a date 31 days ahead returns null at once.
         */
        fun findNextAvailableDate(dateToCheck: LocalDate, zone: DateTimeZone): LocalDate? {
            val now = DateTime.now().toJavaLocalDate(zone)

            val tomorrow = dateToCheck.plusDays(1)
            if (dateToCheck.isAfter(now.plusDays(DEFAULT_MAX_RECURSION.toLong()))) return null

            return if (!dateToCheck.isBeforeToday(zone) && (tomorrow == null || !tomorrow.isBeforeToday(zone)))
                return dateToCheck
            else
                findNextAvailableDate(tomorrow, zone)
        }
    }
}
