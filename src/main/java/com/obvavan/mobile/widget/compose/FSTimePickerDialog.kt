package com.obvavan.mobile.widget.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.joda.time.DateTime

/**
 * The time picker dialog opened on selectedTime (now when null). The picked time keeps
 * selectedTime's date and is rounded down to minuteInterval; OK stays disabled before endTime.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FSTimePickerDialog(
    modifier: Modifier = Modifier,
    selectedTime: DateTime?,
    startTime: DateTime? = selectedTime,
    endTime: DateTime? = null,
    minuteInterval: Int = 1,
    onTimeSelected: (DateTime) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val initial = selectedTime ?: DateTime.now()
    val state = rememberTimePickerState(initial.hourOfDay, initial.minuteOfHour)
    TimePickerDialog(
        modifier = modifier,
        state = state,
        onTimeSelected = { time -> onTimeSelected(time.withMinuteOfHour(time.minuteOfHour - time.minuteOfHour % minuteInterval)) },
        onDismiss = onDismissRequest,
        content = {},
        startTime = startTime,
        endTime = endTime,
        enabled = true,
    )
}
