package com.obvavan.mobile.widget.compose

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.mobile.theme.FSTheme
import org.joda.time.DateTime

/**
 * Material3 date dialog seeded from a Joda DateTime. Confirmation goes through DatePickerContent
 * and cancellation through onDismiss.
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
        initialSelectedDateMillis = selectedDateTime.millis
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
        colors = DatePickerDefaults.colors(containerColor = FSTheme.colors.surface.container),
        content = { DatePickerBody(datePickerState) }
    )
}
