@file:OptIn(ExperimentalMaterial3Api::class)

package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.material3.ExperimentalMaterial3Api

import com.obvavan.core.presentation.ActivityActionCallback

import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableIntState
import kotlin.math.roundToInt
import org.joda.time.DateTime

/**
 * Wraps a callback so it can be passed around and invoked as a plain () -> Unit. Invoking it runs
 * the wrapped lambda.
 */
@JvmInline
internal value class GlobalSettingsDeferredAction(private val action: () -> Unit) :
    () -> Unit by action {
    /**
     * Stores the index before dispatching, so the state already holds it when onAction runs.
     * The index must be valid for args.items.
     */
    internal constructor(index: Int, target: ActivityActionCallback, args: ReservationStateOverrideArgs, setDiuStart: MutableIntState) :
            this({
                setDiuStart.intValue = index
                target.onAction(
                    ReservationStateChanged(args.items[index])
                )
            })

    internal constructor(selectedDate: DateTime, minuteInterval: Int, state: TimePickerState, onDateSelected: (DateTime) -> Unit) :
            this({
                val originHour = state.hour
                val originMinute = state.minute
                val interval = minuteInterval

                // Round the minute to the nearest interval, carrying any overflow into the hour
                val rawTotal = originMinute.toDouble() / interval
                // Example with interval 15: minute 58 gives 3.87, which rounds to 4, so 60
                // minutes. That adds one hour and sets the minute to 0.
                val totalMinutes = rawTotal.roundToInt() * interval
                val clampedHour = originHour + totalMinutes / 60
                val clampedMinute = totalMinutes % 60

                // Hour 24 wraps to 0 on the day after selectedDate.
                val newDate = selectedDate
                    .plusDays(clampedHour / 24)
                    .withHourOfDay(clampedHour % 24)
                    .withMinuteOfHour(clampedMinute)
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0)
                onDateSelected(newDate)
            })
}
