/*
 * Shows a two-step picker: a Material 3 date dialog, then an FSTimeField for the time. Two
 * remembered values carry the flow: `currentStep` says which step is on screen, and `tempDateTime`
 * holds the pending value. Confirming the date writes the chosen calendar day, read in
 * `state.timeZone`, into `tempDateTime` and moves to `state.secondStep`. The time step hands its
 * result straight to `onDateTimeSelected`. Cancelling or dismissing at either step calls
 * `onDismiss`.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.obvavan.mobile.theme.FSTheme

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FsDateTimePicker(
    modifier: Modifier = Modifier,
    state: FsDateTimePickerState = rememberFsDateTimePickerState(),
    selectedDateTime: DateTime,
    onDateTimeSelected: (DateTime) -> Unit,
    onDismiss: () -> Unit
) {
    // Remembered without a key, so a new `state` with a different `firstStep` does not change the
    // step. Only the effect below resets it, when `selectedDateTime` changes.
    val currentStep = remember { mutableStateOf(state.firstStep) }
    // The pending value. A confirmed date replaces its calendar day and keeps its time of day.
    val tempDateTime = remember { mutableStateOf(selectedDateTime) }

    // Runs on first composition and whenever the caller passes a new `selectedDateTime`. It drops
    // any half-finished choice and restarts at the first step.
    LaunchedEffect(selectedDateTime) {
        tempDateTime.value = selectedDateTime
        currentStep.value = state.firstStep
    }

    // The Material picker counts days as UTC-midnight millis. The selected instant is turned into
    // its calendar day in `state.timeZone`, then encoded as UTC midnight. For example,
    // 2023-01-01T02:00Z in America/New_York is 2022-12-31, so the picker gets 2022-12-31T00:00Z.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDateTime.withZone(state.timeZone).toLocalDate().toDateTimeAtStartOfDay(DateTimeZone.UTC).millis,
        yearRange = (
                if (state.firstStep == DateTimePickerStep.NEW_DATE) {
                    // The range starts at the earlier of minDate's year and the current year, so
                    // the current year is always listed. With minDate in 2026 and now in 2024, the
                    // range starts at 2024.
                    minOf(state.minDate?.year ?: DateTime.now(state.timeZone).year, DateTime.now(state.timeZone).year)
                } else {
                    // Without minDate the range starts at 1900. Without maxDate it ends at 2100.
                    state.minDate?.year ?: 1900
                }
                ..(state.maxDate?.year ?: 2100)),
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // need to convert the utcTimeMillis to the local time zone and then compare it with the min/max due to toMillis
                // is converting to UTC and if we have for example a MinDate of 01-01-2023 00:00:00 but this Min date is "America/New_York"
                // then this method will convert to 01-01-2023 04:00:00 which will set the min date to Europe, for example
                val localGregorianCalendar = DateTime(utcTimeMillis, DateTimeZone.UTC)
                // Same year, month and day as the UTC value, but at midnight in `state.timeZone`.
                // The bounds are then checked against that zone's day.
                val localZonedCalendar = DateTime(
                    localGregorianCalendar.year,
                    localGregorianCalendar.monthOfYear,
                    localGregorianCalendar.dayOfMonth,
                    0,
                    0,
                    0,
                    0,
                    state.timeZone
                )

                // The NEW_DATE rules apply only when the first step is NEW_DATE. Every other first
                // step uses the branch further down.
                return if (state.firstStep == DateTimePickerStep.NEW_DATE) {
                    val beforeSelectedDate = localZonedCalendar.toLocalDate()
                    val now = DateTime.now(state.timeZone).toLocalDate()

                    // The day of the pending value, read in its own zone, is selectable even when
                    // it falls outside minDate or maxDate.
                    if (beforeSelectedDate.isEqual(tempDateTime.value.toLocalDate())) {
                        return true
                    }

                    // For days before today, minDate is compared by instant against the start of
                    // its day. A minDate of 2024-03-10T15:00 therefore allows the 10th and rejects
                    // the 9th.
                    if (beforeSelectedDate.isBefore(now)) {
                        val isAfterOrEqualsMin = state.minDate == null || !localZonedCalendar.isBefore(
                            state.minDate.withTimeAtStartOfDay()
                        )
                        val isBeforeOrEqualsMax = state.maxDate == null || !localZonedCalendar.isAfter(
                            state.maxDate.withTimeAtStartOfDay()
                        )
                        isAfterOrEqualsMin && isBeforeOrEqualsMax
                    } else {
                        // From today on, the lower bound compares plain calendar dates instead of
                        // instants. The upper bound is the same as for past days.
                        val isAfterOrEqualsMin = state.minDate == null || !localZonedCalendar.toLocalDate().isBefore(
                            state.minDate.toLocalDate()
                        )
                        val isBeforeOrEqualsMax = state.maxDate == null || !localZonedCalendar.isAfter(
                            state.maxDate.withTimeAtStartOfDay()
                        )
                        isAfterOrEqualsMin && isBeforeOrEqualsMax
                    }

                } else {
                    // A null bound leaves that side open. The upper check includes maxDate's own
                    // day, because that day's midnight is not after maxDate's start of day.
                    val isAfterOrEqualsMin = state.minDate == null || !localZonedCalendar.isBefore(
                        state.minDate.withTimeAtStartOfDay()
                    )
                    val isBeforeOrEqualsMax = state.maxDate == null || !localZonedCalendar.isAfter(
                        state.maxDate.withTimeAtStartOfDay()
                    )
                    isAfterOrEqualsMin && isBeforeOrEqualsMax
                }
            }
        }
    )

    // DATE and NEW_DATE draw the same dialog; they differ only in the year range and selectable
    // days above. TIME builds a fresh time model, while NEW_TIME starts from the one in `state`.
    when (currentStep.value) {
        DateTimePickerStep.DATE -> {
            DatePickerDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(
                        onClick = {
                            // keep the time of the pending value and move on to the next step
                            datePickerState.selectedDateMillis?.let { millis ->
                                val pickedDate = DateTime(millis, DateTimeZone.UTC)
                                // The picked millis are UTC midnight, so the day is read in UTC
                                // and applied to the pending value in `state.timeZone`, keeping
                                // its time. Pending 2024-05-01T14:30 plus a pick of June 3 gives
                                // 2024-06-03T14:30. With no day picked, the value stays the same
                                // but the step still advances.
                                tempDateTime.value = tempDateTime.value
                                    .withZone(state.timeZone)
                                    .withDate(pickedDate.year, pickedDate.monthOfYear, pickedDate.dayOfMonth)
                            }
                            currentStep.value = state.secondStep
                        }
                    ) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                modifier = modifier,
                dismissButton = {
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                },
                colors = DatePickerDefaults.colors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page)
            ) {
                DatePicker(state = datePickerState)
            }
        }

        DateTimePickerStep.TIME -> {
            FSTimeField(
                modifier = modifier,
                uiModel = FSTimeFieldUiModel(
                    value = tempDateTime.value,
                    minDateTime = state.minDate?.takeIf { tempDateTime.value.withTimeAtStartOfDay().isEqual(it.withTimeAtStartOfDay()) }
                ),
                onTimeSelected = { dateTime ->
                    onDateTimeSelected(dateTime)
                },
                onDismiss = onDismiss,
            )
        }

        DateTimePickerStep.NEW_DATE -> {
            DatePickerDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(
                        onClick = {
                            // keep the time of the pending value and move on to the next step
                            datePickerState.selectedDateMillis?.let { millis ->
                                val pickedDate = DateTime(millis, DateTimeZone.UTC)
                                tempDateTime.value = tempDateTime.value
                                    .withZone(state.timeZone)
                                    .withDate(pickedDate.year, pickedDate.monthOfYear, pickedDate.dayOfMonth)
                            }
                            currentStep.value = state.secondStep
                        }
                    ) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                modifier = modifier,
                dismissButton = {
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                },
                colors = DatePickerDefaults.colors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page)
            ) {
                DatePicker(state = datePickerState)
            }
        }

        DateTimePickerStep.NEW_TIME -> {
            // `copy` keeps every other setting of the state's time model and replaces only the
            // value and the lower limit, using the same day rule as TIME.
            val currentTimeModel = state.fsTimeFieldUiModel.copy(
                minDateTime = state.minDate?.takeIf { tempDateTime.value.withTimeAtStartOfDay().isEqual(it.withTimeAtStartOfDay()) },
                value = tempDateTime.value
            )
            FSTimeField(
                uiModel = currentTimeModel,
                modifier = modifier,
                onTimeSelected = { dateTime -> onDateTimeSelected(dateTime) },
                onDismiss = onDismiss
            )
        }
    }
}

/**
 * Keyed on every argument, so a new state object is made only when one of them changes. The time
 * model is always a default FSTimeFieldUiModel.
 */
@Composable
fun rememberFsDateTimePickerState(
    minDate: DateTime? = null,
    maxDate: DateTime? = null,
    firstStep: DateTimePickerStep = DateTimePickerStep.DATE,
    secondStep: DateTimePickerStep = DateTimePickerStep.TIME,
    timeZone: DateTimeZone = DateTimeZone.UTC
) = remember(minDate, maxDate, firstStep, secondStep, timeZone) {
    FsDateTimePickerState(
        minDate = minDate,
        maxDate = maxDate,
        firstStep = firstStep,
        secondStep = secondStep,
        timeZone = timeZone,
        fsTimeFieldUiModel = FSTimeFieldUiModel()
    )
}
