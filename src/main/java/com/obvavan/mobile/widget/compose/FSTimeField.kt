/*
 * Shows an optional label and a time-picker dialog for an FSTimeFieldUiModel, and reports picked
 * times as Joda DateTime values. FSTimeField works out a zone and a starting hour and minute from
 * the model, keeps the picker state and an icon toggle, and hands both to TimePickerDialog.
 * TimePickerDialog checks the picked time against the model's minimum and wraps
 * TimePickerDialogContent in a BasicAlertDialog, with confirmation allowed only when the time is
 * not earlier than that minimum.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.outlined.Keyboard
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.obvavan.mobile.theme.FSTheme
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FSTimeField(
    uiModel: FSTimeFieldUiModel,
    modifier: Modifier = Modifier,
    onTimeSelected: (DateTime) -> Unit,
    onDismiss: (() -> Unit)?,
) {
    // Flipped by the icon button: true shows the keyboard icon and false the clock icon, and the
    // flag is passed to the dialog content as enabled.
    val isDatePicker = remember { mutableStateOf(true) }
    val iconType = if (isDatePicker.value) {
        Icons.Outlined.Keyboard
    } else {
        Icons.Filled.AccessTime
    }

    // The zone comes from value first, then minDateTime, then the device default, so with no value
    // the picker starts at the current time in the minimum's zone.
    val zone = uiModel.value?.zone ?: (uiModel.minDateTime?.zone ?: (DateTimeZone.getDefault()))
    val currentTime = uiModel.value ?: DateTime.now(zone)
    // The hour and minute only set the state when it is first created, so later changes to
    // uiModel.value do not move the picker.
    val state = rememberTimePickerState(
        currentTime.hourOfDay,
        currentTime.minuteOfHour,
        uiModel.is24Hour
    )

    // The caller's modifier is applied to the dialog below, not to this column.
    Column(
        modifier = Modifier
            .padding(24.dp)
    ) {
        uiModel.label?.run {
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = this,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.labelLargeBold,
            )
        }
        TimePickerDialog(
            modifier = modifier,
            state = state,
            onTimeSelected = onTimeSelected,
            onDismiss = { onDismiss?.invoke() },
            content = {
                IconButton(
                    onClick = {
                        isDatePicker.value = !isDatePicker.value
                    },
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .size(24.dp)
                ) {
                    Icon(
                        imageVector = iconType,
                        contentDescription = null,
                        tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                    )
                }
            },
            startTime = uiModel.value,
            endTime = uiModel.minDateTime,
            enabled = isDatePicker.value
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialog(
    modifier: Modifier,
    state: TimePickerState,
    onTimeSelected: (DateTime) -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
    startTime: DateTime?,
    endTime: DateTime?,
    enabled: Boolean,
) {
    // With no minimum, every time is valid. Otherwise the picked hour and minute are put on
    // startTime's date, or on today's date in the minimum's zone, and compared with the minimum.
    // For a minimum of 09:30 on that date, 09:15 is earlier and turns confirm off, while 09:30 is
    // allowed.
    val isValid = endTime?.let {
        val minZone = endTime.zone ?: DateTimeZone.getDefault()
        val isEarlier = (startTime ?: DateTime.now(minZone))
            .withHourOfDay(state.hour)
            .withMinuteOfHour(state.minute)
            .isBefore(endTime)
        return@let !isEarlier
    } ?: run {
        true
    }

    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        properties = DialogProperties()
    ) {
        // Confirm reuses onDismiss, so confirming and dismissing end in the same callback. The
        // builder's result is invoked at once to emit the content.
        TimePickerDialogContent(
            enabled = enabled,
            state = state,
            content = content,
            onConfirm = onDismiss,
            startTime = startTime,
            endTime = endTime,
            onTimeChanged = onTimeSelected,
            confirmEnabled = isValid,
            kind = 0,
        )()
    }
}
