/*
 * Shows a date field as a vertical radio group: one option type clears the date and the other
 * opens a date-time picker, and each choice is reported through onValueChange. The composable
 * keeps its own picker visibility, held DateTime and checked radio index. It seeds them from the
 * model and resyncs them when the model changes. Radio positions index straight back into
 * model.radioOptions, so the list order drives both what is rendered and how a click is handled.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Composable
fun FSDateField(
    model: FSDateFieldUiModel,
    onValueChange: (DateTime?) -> Unit,
    modifier: Modifier = Modifier,
) {
    var datePickerVisible by remember { mutableStateOf(false) }
    // Only the first composition reads model.value here; the LaunchedEffect below keeps it in step
    // with later model changes.
    var selectedValue by remember { mutableStateOf(model.value) }
    var radioSelected by remember {
        mutableIntStateOf(
            calculateCheckedOption(
                model.isEarliestSelected,
                model.showNow,
                model.value,
            ),
        )
    }
    val radioOptions = model.radioOptions

    // Re-runs only when value or isEarliestSelected change, replacing any local pick with the
    // model's state; a change to showNow alone leaves the checked index as it was.
    LaunchedEffect(model.value, model.isEarliestSelected) {
        selectedValue = model.value
        radioSelected =
            calculateCheckedOption(model.isEarliestSelected, model.showNow, model.value)
    }

    // The zone falls back from the model's own zone to minDate's zone, then to the device default.
    val timeZone = model.timeZone ?: model.minDate?.zone ?: DateTimeZone.getDefault()
    val datePickerState = DateTimePickerStep.DATE
    val dateTimeText = rememberFsDateTimePickerState(model.minDate, model.maxDate, firstStep = datePickerState, timeZone = timeZone)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = FSTheme.FSDimens.padding.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        model.label?.let { label ->
            Text(
                text = label,
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.labelLargeBold,
            )
        }

        FSVerticalRadioGroup(
            model = FSVerticalRadioGroupUiModel(
                id = model.id + "_radio",
                options = ArrayList(radioOptions.map { it.toUIFsVerticalRadioOption() }),
                selectedPos = radioSelected,
                label = null,
                isEnabled = model.isEnabled,
            ),
            onSelected = {
                val selectedOption = radioOptions[it]
                when (selectedOption.type) {
                    FSDateRadioOptionType.EarliestAvailable -> {
                        radioSelected = it
                        selectedValue = null
                    }

                    // Only opens the picker; the index and value stay as they are, so the call
                    // below reports the current value again until a date is confirmed.
                    FSDateRadioOptionType.ScheduleLater -> {
                        datePickerVisible = true
                    }
                }
                onValueChange(selectedValue)
            },
            onSecondaryClick = {
                // Reopens the picker from an option's clickable action
                if (radioOptions[it].type == FSDateRadioOptionType.ScheduleLater) {
                    // Seeds the held value with the current time so the picker opens on now; the
                    // caller hears of it only once a date is picked.
                    if (selectedValue == null) {
                        selectedValue = DateTime.now(timeZone)
                    }
                    datePickerVisible = true
                }
            }
        )

        if (datePickerVisible) {
            // The picker gets the held value clamped into min/max, but the clamped value is not
            // stored unless a date is picked.
            FsDateTimePicker(
                state = dateTimeText,
                selectedDateTime = selectedValue.constrainDate(
                    minDate = model.minDate,
                    maxDate = model.maxDate,
                    timeZone = timeZone,
                ),
                onDateTimeSelected = { pickedDate ->
                    selectedValue = pickedDate
                    radioSelected = model.radioOptions.indexOfFirst {
                        // indexOfFirst yields -1 when there is no ScheduleLater option, which
                        // leaves no option checked.
                        it.type == FSDateRadioOptionType.ScheduleLater
                    }
                    datePickerVisible = false
                    onValueChange(selectedValue)
                },
                onDismiss = { datePickerVisible = false },
            )
        }
    }
}

/**
 * Gives the picker a non-null start: null falls back to minDate, then maxDate, then now, and a
 * value outside the range snaps to that bound, e.g. a day before minDate becomes minDate.
 */
private fun DateTime?.constrainDate(
    minDate: DateTime?,
    maxDate: DateTime?,
    timeZone: DateTimeZone,
): DateTime {
    return when {
        this == null -> minDate ?: maxDate ?: DateTime.now(timeZone)
        minDate != null && isBefore(minDate) -> minDate
        maxDate != null && isAfter(maxDate) -> maxDate
        else -> this
    }
}

// -1 means that no option is selected
private fun calculateCheckedOption(
    earliestSelected: Boolean,
    showNow: Boolean,
    value: DateTime?,
) = when {
    // Checks run in order; e.g. earliestSelected true with showNow false gives -1 for a null value
    // and 0 for a set one.
    earliestSelected && showNow -> 0
    value == null -> -1
    showNow -> 1
    else -> 0
}

/**
 * Drops the type; onSelected recovers it by indexing radioOptions with the same position.
 */
private fun FSDateRadioOption.toUIFsVerticalRadioOption() =
    FSVerticalRadioOption(title, description, clickableAction)
