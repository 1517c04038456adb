/*
 * Shows the picked start time and builds the end times that may follow it. Starting 15 minutes
 * after the chosen start, it walks forward while each next quarter hour is itself a free start
 * slot in viewModel.startTimes. It passes each candidate, plus one final candidate, to
 * availableTimeHelper.addAvailableTime with the facility's maximum duration. The collected
 * instants replace viewModel.endTimes, which the end time listener reads, and they fill and enable
 * the end selector.
 */
package com.obvavan.mobile.features.residence.bookFacility

import android.view.View
import android.widget.AdapterView
import com.obvavan.core.extensions.formatShortTime
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.features.residence.bookFacility.model.AvailableDate
import com.obvavan.mobile.features.residence.bookFacility.model.AvailableTime
import com.obvavan.mobile.features.residence.bookFacility.model.UiResidenceBookFacilityPageContent
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime

class ResidenceBookFacilityStartTimeSelectedListener(
    private val fragment: ResidenceBookFacilityFragment,
    private val pageContent: UiResidenceBookFacilityPageContent,
    private val selectedDateRef: Ref.ObjectRef<AvailableDate>,
) : SimpleAdapterViewOnItemSelectedListener() {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val startTime = fragment.viewModel.getStartTime(selectedDateRef.element, position)
        fragment.binding.startTimeSelector.setText(startTime.displayTime)

        val maximumDuration = pageContent.maximumDuration
        val viewModel = fragment.viewModel
        val availableTimeHelper = viewModel.availableTimeHelper
        val fsStartTime = startTime.dateTime
        val startTimes = viewModel.startTimes.map { timeSlot -> timeSlot.dateTime }

        val endSpots = arrayListOf<DateTime>()
        // The loop walks these by index, so it continues only while they follow one another every
        // 15 minutes.
        val startTimeListAfterBookedStartTime = startTimes.filter { time -> time > fsStartTime }
        var fsEndStartTime = fsStartTime.plusMinutes(15)
        var requestEndIndex = 0
        // millisOfDay compares only the time of day of these UTC instants. Example: start 10:00
        // with free slots 10:15 and 10:30 and 10:45 booked; the loop passes 10:15 and 10:30 and
        // stops at the missing 10:45.
        while (requestEndIndex < startTimeListAfterBookedStartTime.size && startTimeListAfterBookedStartTime[requestEndIndex].millisOfDay == fsEndStartTime.millisOfDay) {
            availableTimeHelper.addAvailableTime(
                availableTimes = endSpots,
                durationMin = maximumDuration,
                selectedDate = fsStartTime,
                selectedTime = fsEndStartTime
            )
            fsEndStartTime = fsEndStartTime.plusMinutes(15) //consider a 15 min interval
            requestEndIndex++
        }

        // Passes the quarter hour right after the last consecutive free slot, 10:45 in the example
        // above, so a booking can end where a taken slot begins. If the loop never ran, this is
        // start plus 15.
        availableTimeHelper.addAvailableTime(
            availableTimes = endSpots,
            durationMin = maximumDuration,
            selectedDate = fsStartTime,
            selectedTime = fsEndStartTime
        )

        viewModel.endTimes = endSpots.map {
            AvailableTime(
                displayTime = viewModel.mapper.formatter.formatShortTime(
                    it.withZone(pageContent.property.getTimeZone())
                ), dateTime = it
            )
        }

        fragment.binding.endTimeSelector.setupItems(
            viewModel.endTimes.map {
                it.displayTime
            }
        )
        // With no end candidates the selector text is cleared, but the selector is still enabled
        // below.
        if (endSpots.isEmpty()) {
            fragment.binding.endTimeSelector.setText("")
        }
        fragment.binding.endTimeSelector.isEnabled = true
    }

}
