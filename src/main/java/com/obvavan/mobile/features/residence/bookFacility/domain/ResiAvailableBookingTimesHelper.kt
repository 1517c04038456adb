/*
 * Appends selectedTime, in place, to the list the caller passes in when DateUtil.isSameDay matches
 * it with selectedDate; a non-zero duration adds a check that can reject it.
 */
package com.obvavan.mobile.features.residence.bookFacility.domain

import com.obvavan.mobile.datamodule.utilities.DateUtil

import org.joda.time.DateTime

class ResiAvailableBookingTimesHelper {

    fun addAvailableTime(
        availableTimes: ArrayList<DateTime>,
        durationMin: Int,
        selectedDate: DateTime,
        selectedTime: DateTime,
    ) {

        // The end is selectedDate plus durationMin: selectedDate at 00:00 and 60 minutes give
        // 01:00, so a selectedTime of 10:00 on that day is rejected.
        fun isSelectedTimePlusDurationOverLap(): Boolean {
            // millisOfDay from DateTime is the accumulated time since midnight

            val selectedTimePlusDuration = selectedDate.plusMinutes(durationMin)

            return DateUtil.isSameDay(selectedTimePlusDuration, selectedTime) &&
                    selectedTime.millisOfDay > selectedTimePlusDuration.millisOfDay
        }

        fun addToAvailableTimesWhenValid() {
            if (DateUtil.isSameDay(selectedDate, selectedTime)) {
                availableTimes.add(selectedTime)
            }
        }

        // A zero duration skips the end check.
        if (durationMin != 0) {
            if (isSelectedTimePlusDurationOverLap().not()) {
                addToAvailableTimesWhenValid()
            }

        } else {
            addToAvailableTimesWhenValid()
        }
    }
}
