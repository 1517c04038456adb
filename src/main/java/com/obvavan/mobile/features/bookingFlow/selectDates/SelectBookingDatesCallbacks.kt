/*
 * Handles three kinds of events for the date-selection screen, chosen by the kind passed in. Kind
 * 0 takes a calendar-availability result and builds the calendar. Kind 1 takes the booking query
 * and restores its dates. Any other kind handles a back press. Each kind casts the single argument
 * to the type it expects, so an instance must only be registered where that type is delivered. All
 * work reads or writes state held by the fragment and its two view models.
 */
package com.obvavan.mobile.features.bookingFlow.selectDates

import androidx.activity.OnBackPressedCallback
import android.widget.TextView
import androidx.core.view.children
import com.obvavan.core.extensions.toJavaLocalDate
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.SelectBookingDatesBinding
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CalendarAvailability
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.firstMonth
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowQuery
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import android.view.ViewGroup

class SelectBookingDatesCallbacks(
    private val fragment: SelectBookingDatesFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only a SUCCESS result with non-null data builds the calendar; loading, error and
                // empty results do nothing here.
                val resource = p1 as Resource<*>
                val data = resource.data as CalendarAvailability?
                if (resource.status == ResourceState.SUCCESS && data != null) {


                    with(fragment.binding as SelectBookingDatesBinding) {
                        fragment.selectInitialDates()

                        calendar.dayBinder = fragment.dayBinder
                        calendar.monthHeaderBinder = fragment.monthHeaderBinder

                        calendar.apply {

                            val startMonth = data.firstMonth()
                            // The calendar range starts at the first month in the availability
                            // data and ends twelve months after it.
                            val endMonth = startMonth.plusMonths(12)

                            val firstDayOfWeek =
                                WeekFields.of(Locale.getDefault()).firstDayOfWeek
                            var daysOfWeek = DayOfWeek.values()

                            // DayOfWeek.values() begins with Monday, so for any other locale start
                            // day the array is rotated; for a Sunday start, ix is 6 and the result
                            // runs Sunday, Monday through Saturday.
                            if (firstDayOfWeek != DayOfWeek.MONDAY) {
                                val ix = firstDayOfWeek.ordinal
                                // Legend child views are labelled by index into this seven-entry
                                // array, so the legend must have no more than seven children.
                                daysOfWeek = daysOfWeek.sliceArray(ix until daysOfWeek.size) +
                                        daysOfWeek.sliceArray(0 until ix)
                            }

                            (legend.root as ViewGroup).children
                                .forEachIndexed { index, view ->
                                    (view as TextView).text = daysOfWeek[index]
                                        .getDisplayName(TextStyle.NARROW, Locale.getDefault())
                                }

                            // The rotated array's first entry becomes the calendar's week start,
                            // which matches the legend labels set above.
                            setup(startMonth, endMonth, daysOfWeek.first())
                            scrollToMonth(startMonth)
                        }
                    }
                }
            }
            1 -> {
                val query = p1 as BookingFlowQuery
                val checkInDate: String
                val checkOutDate: String
                val pendingQuery = fragment.sharedViewModel.pendingQuery
                // Dates stored as pending by the continue button take precedence over the live
                // query's dates when the screen restores its selection.
                if (pendingQuery.hasDates()) {
                    checkInDate = pendingQuery.checkInDate
                    checkOutDate = pendingQuery.checkOutDate
                } else {
                    checkInDate = query.checkInDate
                    checkOutDate = query.checkOutDate
                }
                // An empty date string means no date and becomes null; otherwise Joda parses the
                // string and it is converted to a local date in the device zone.
                fragment.startDate =
                    if (checkInDate.isNotEmpty()) DateTime(checkInDate).toJavaLocalDate(
                        DateTimeZone.getDefault()
                    ) else null
                fragment.endDate =
                    if (checkOutDate.isNotEmpty()) DateTime(checkOutDate).toJavaLocalDate(
                        DateTimeZone.getDefault()
                    ) else null
                // Selection and range text are refreshed only after both fields are set, so they
                // read the new values.
                fragment.selectInitialDates()
                fragment.viewModel.updateDateRangeText(fragment.startDate, fragment.endDate)
            }
            else -> {
                // The pending query is cleared, then this callback is removed before the back
                // press is dispatched again; without the removal, that dispatch would reach this
                // same callback again.
                val callback = p1 as OnBackPressedCallback
                fragment.sharedViewModel.clearPendingQuery()
                callback.remove()
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
