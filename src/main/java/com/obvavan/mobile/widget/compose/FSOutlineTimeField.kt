/*
 * Renders a time input that looks like an outlined text field but cannot be typed into. Tapping
 * the bordered row opens a time picker dialog. A chosen time is formatted, reported through
 * onValueChange and kept in local state that drives the displayed text. The expanded flag is the
 * only link between row and dialog: the click sets it and both dialog callbacks clear it.
 */
package com.obvavan.mobile.widget.compose

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@Composable
@SuppressLint("RememberReturnType")
fun outlineTimeField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    shape: Shape = OutlinedTextFieldDefaults.shape,

    labelStyle: TextStyle = FSTheme.FSTypography.titleMedium,
    valueStyle: TextStyle = FSTheme.FSTypography.bodyLargeRegular,
    timeFormatter: DateTimeFormatter = DateTimeFormat.shortTime(),

    selectedDateTime: DateTime,
    startTime: DateTime,
    endTime: DateTime,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Seeded from value at first composition only; remember has no key, so a later value from the
    // caller does not replace it, and only a picker selection updates it.
    val selectedValue = remember { mutableStateOf(value) }
    var expanded by remember { mutableStateOf(false) }

    if (expanded) {
        // Keyed on onValueChange and timeFormatter so a new callback or format yields a fresh
        // lambda; the state objects it writes stay the same across recompositions.
        val updateTime: (DateTime?) -> Unit = remember(onValueChange, timeFormatter) {
            {
                // Only the time of day is kept: with the default shortTime formatter, 14:30
                // becomes the locale's short form, such as 2:30 PM in US English. A null selection
                // clears the field to an empty string.
                onValueChange(it?.toLocalTime()?.toString(timeFormatter) ?: "")
                selectedValue.value = it?.toLocalTime()?.toString(timeFormatter) ?: ""
                // Clearing the flag removes the dialog on the next recomposition, since it is only
                // composed while expanded is true.
                expanded = false
            }
        }
        val dismissTimePickerDialog: () -> Unit = remember { { expanded = false } }

        FSTimePickerDialog(
            modifier = modifier,
            selectedTime = selectedDateTime,
            onTimeSelected = updateTime,
            onDismissRequest = dismissTimePickerDialog,
            startTime = startTime,
            endTime = endTime,
        )
    }

    Box(modifier = modifier) {
        Column {
            // Label
            Column(modifier = Modifier.height(16.dp)) {
                // The fixed 16dp slot stays even while the label is hidden, so the box below does
                // not shift as the label fades in.
                AnimatedVisibility(
                    visible = selectedValue.value.isNotEmpty(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    Text(
                        text = label,
                        style = labelStyle,
                    )
                }
            }
            // The click handler comes after clip, border and background but before padding, so the
            // whole bordered area, padding included, is tappable; indication is null, so no ripple
            // shows.
            Row(
                modifier = Modifier
                    .clip(shape)
                    .border(
                        1.dp,
                        FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
                        shape = shape,
                    )
                    .background(
                        color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
                    )
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            expanded = true
                        },
                    )
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows the label as placeholder while empty; the weight pushes the arrow icon to
                // the far end.
                Text(
                    modifier = Modifier.weight(1f),
                    text = if (selectedValue.value.isEmpty()) label else selectedValue.value,
                    style = valueStyle,
                )
                Icon(
                    modifier = Modifier.size(15.dp),
                    painter = painterResource(R.drawable.ic_arrow_down),
                    tint = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                    contentDescription = null,
                )
            }
        }
    }
}
