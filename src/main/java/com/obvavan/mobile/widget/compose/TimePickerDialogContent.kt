/*
 * Builds the content of a time-picking dialog. With `kind` 0 it wraps itself in a large-shaped
 * `Surface` and builds a second instance with `kind` 1 to draw the body. The body is a clock-dial
 * `TimePicker` or a keyboard `TimeInput`, both bound to the same `TimePickerState` and both using
 * one themed colour set. Below the picker, a row holds the caller's `content` slot, a button that
 * calls `onConfirm`, and an OK button.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommClickHandler
import com.obvavan.mobile.theme.FSTheme
import org.joda.time.DateTime

/**
 * `state` is owned by the caller and holds the chosen hour and minute for whichever input is
 * shown. `confirmEnabled` gates only the OK button.
 */
class TimePickerDialogContent(
    val enabled: Boolean,
    val state: TimePickerState,
    val content: @Composable (() -> Unit),
    val onConfirm: () -> Unit,
    val startTime: DateTime?,
    val endTime: DateTime?,
    val onTimeChanged: (selectedTime: DateTime) -> Unit,
    val confirmEnabled: Boolean,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only 0 selects the surface wrapper, and every other value draws the column directly.
        when (kind) {
            // The nested instance copies every field but sets `kind` to 1, so it takes the `else`
            // branch and the nesting stops after one level.
            0 -> Surface(
                shape = FSTheme.shapes.largeShape,
                content = { TimePickerDialogContent(
                    enabled,
                    state,
                    content,
                    onConfirm,
                    startTime,
                    endTime,
                    onTimeChanged,
                    confirmEnabled,
                    1,
                )() }
            )
            else -> Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(24.dp),
            ) {
                // Both picker variants below receive this same colour set.
                val colors = TimePickerDefaults.colors(
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                    clockDialColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                    clockDialSelectedContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary,
                    clockDialUnselectedContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    periodSelectorSelectedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.accent,
                    periodSelectorSelectedContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary,
                    timeSelectorSelectedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                    timeSelectorSelectedContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    timeSelectorUnselectedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                    timeSelectorUnselectedContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                )
                // When `enabled` is true the dial is shown; when false the text-entry variant is
                // shown. Both share `state`, so switching between them keeps the chosen time.
                if (enabled)
                    TimePicker(
                        state = state,
                        colors = colors
                    )
                else
                    TimeInput(
                        state = state,
                        colors = colors
                    )
                // The weighted spacer pushes both buttons to the row's end, leaving `content` at
                // the start.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    content()
                    Spacer(Modifier.weight(1f))
                    // This button is labelled with the platform's cancel string and calls
                    // `onConfirm`.
                    Button(
                        onClick = onConfirm,
                        content = { Text(text = stringResource(android.R.string.cancel)) },
                    )

                    // The OK handler is rebuilt only when `startTime`, `endTime`, `state` or
                    // `onTimeChanged` change. Otherwise the same handler object survives
                    // recomposition.
                    val onTimeSelected = remember(startTime, endTime, state, onTimeChanged) {
                        EmCommClickHandler(3, endTime, startTime, state, onTimeChanged)
                    }
                    // The remembered handler object is passed directly as the click action, and
                    // the button is disabled while `confirmEnabled` is false.
                    Button(
                        onClick = onTimeSelected,
                        enabled = confirmEnabled,
                        content = { Text(text = stringResource(android.R.string.ok)) },
                    )
                }
            }
        }
    }
}
