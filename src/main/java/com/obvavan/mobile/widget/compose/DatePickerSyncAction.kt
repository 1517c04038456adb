/*
 * Copies the day picked in a Material DatePicker into a Joda DateTime held in Compose state, then
 * sets the flow's step to the one FsDateTimePickerState names as secondStep. The class is a () ->
 * Unit, so an instance can be passed directly as a confirm or click callback.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@OptIn(ExperimentalMaterial3Api::class)
internal class DatePickerSyncAction(
    private val pickerState: DatePickerState,
    private val fsPickerState: FsDateTimePickerState,
    private val selectedDate: MutableState<DateTime>,
    private val selectedStep: MutableState<DateTimePickerStep>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Both branches do the same work for every kind.
        when (kind) {
            0 -> {
                // With no picked date, selectedDate keeps its value but the step still advances.
                pickerState.selectedDateMillis?.let { millis ->
                    val newDate = DateTime(millis, DateTimeZone.UTC)
                    // Only year, month and day are copied, so an existing 10:30 time stays. The
                    // day is set last because month changes clamp it: day 31 moved into a 30-day
                    // month becomes 30, then withDayOfMonth sets the picked day.
                    selectedDate.value = selectedDate.value
                        .withYear(newDate.year)
                        .withMonthOfYear(newDate.monthOfYear)
                        .withDayOfMonth(newDate.dayOfMonth)
                }
                selectedStep.value = fsPickerState.secondStep
            }

            else -> {
                pickerState.selectedDateMillis?.let { millis ->
                    val newDate = DateTime(millis, DateTimeZone.UTC)
                    selectedDate.value = selectedDate.value
                        .withYear(newDate.year)
                        .withMonthOfYear(newDate.monthOfYear)
                        .withDayOfMonth(newDate.dayOfMonth)
                }
                selectedStep.value = fsPickerState.secondStep
            }
        }
    }
}
