/*
 * Returns the body lambda for a date picker dialog's column. It shows a Material 3 DatePicker
 * bound to the caller's DatePickerState, with the container colour set to the theme's page
 * surface. The picker writes the user's choice into pickerState, where other code, such as
 * DatePickerSyncAction, can read selectedDateMillis.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.obvavan.mobile.theme.FSTheme

@OptIn(ExperimentalMaterial3Api::class)
internal fun datePickerDialogContent(
    pickerState: DatePickerState,
    kind: Int
): @Composable ColumnScope.() -> Unit = {
    when (kind) {
        // kind 0 and every other value build the same picker with the same colours.
        0 -> {
            val colors = DatePickerDefaults.colors(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
            )

            DatePicker(
                state = pickerState,
                colors = colors
            )
        }

        else -> {
            val colors = DatePickerDefaults.colors(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
            )

            DatePicker(
                state = pickerState,
                colors = colors
            )
        }
    }
}
