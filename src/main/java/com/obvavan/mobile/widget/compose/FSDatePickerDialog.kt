/*
 * Shows a Material3 date picker dialog seeded from a Joda DateTime and hands back the chosen day
 * as a DateTime. The picker works in UTC-midnight milliseconds, so the start value is converted to
 * the start of its local date in UTC. On confirm, the picked milliseconds are read back in UTC,
 * and only the year, month and day are copied onto the remembered DateTime, keeping its time of
 * day and zone. Cancel and outside taps both call onDismiss, and the caller decides when to remove
 * the dialog.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.obvavan.mobile.widget.compose

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import org.joda.time.DateTimeZone
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.mobile.theme.FSTheme
import org.joda.time.DateTime

/**
 * Both remembered values are unkeyed, so they hold the first selectedDateTime for as long as the
 * dialog stays in composition, even if the caller passes a new one.
 */
@Composable
fun FSDatePickerDialog(
    modifier: Modifier = Modifier,
    selectedDateTime: DateTime,
    onDateSelected: (DateTime) -> Unit,
    onDismiss: () -> Unit
) {
    // Track the selected date in state
    val selectedDate = remember { mutableStateOf(selectedDateTime) }

    // Create the state for the DatePicker
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDateTime.toLocalDate().toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
    )

    // Define the DatePickerDialog
    DatePickerDialog(
        modifier = modifier,
        onDismissRequest = onDismiss,
        confirmButton = {
            // Pass the current selected date to DatePickerContent
            DatePickerContent(datePickerState, onDateSelected, selectedDate)
        },
        dismissButton = { DismissButtonContent(onDismiss) },
        colors = DatePickerDefaults.colors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base),
        content = datePickerDialogContent(datePickerState, 0)
    )
}

/** OK: the picked day, with the selected time of day kept, goes to selectedDate and onDateSelected. */
@Composable
private fun DatePickerContent(
    datePickerState: DatePickerState,
    onDateSelected: (DateTime) -> Unit,
    selectedDate: MutableState<DateTime>,
) {
    // When the picker has no selection, selectedDateMillis is null and the remembered value is
    // passed on unchanged.
    TextButton(onClick = {
        datePickerState.selectedDateMillis?.let { millis ->
            val picked = DateTime(millis, DateTimeZone.UTC)
            // The millis must be read in UTC. In a zone west of UTC, UTC midnight falls on the
            // previous local day, which would shift the result back one day. withDate keeps the
            // time, so a value at 14:30 becomes the picked day at 14:30.
            selectedDate.value = selectedDate.value.withDate(picked.year, picked.monthOfYear, picked.dayOfMonth)
        }
        onDateSelected(selectedDate.value)
    }) {
        Text(text = stringResource(android.R.string.ok))
    }
}

/**
 * Cancel only forwards onDismiss and writes no state, so any day chosen in the picker is dropped.
 */
@Composable
private fun DismissButtonContent(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) {
        Text(text = stringResource(android.R.string.cancel))
    }
}
