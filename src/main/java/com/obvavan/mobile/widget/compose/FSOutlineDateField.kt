/*
 * A tappable outlined field that shows a date as formatted text and opens FSDatePickerDialog when
 * tapped. It keeps its own copy of the displayed text in selectedDate, seeded once from value. The
 * picker's confirm callback formats the chosen DateTime with formatter, stores it, reports it
 * through onValueChange, and closes the dialog. The label floats above the box once text is
 * present and acts as the placeholder while the text is empty. The incoming text is never parsed
 * back into a date, so the picker always opens on the current day.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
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
fun FSOutlineDateField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    shape: Shape,
    style: TextStyle = FSTheme.typography.captionMedium,
    properties: TextStyle = FSTheme.typography.bodyMedium,
    formatter: DateTimeFormatter = DateTimeFormat.mediumDate()
) {

    val interactionSource = remember { MutableInteractionSource() }
    // Unkeyed remember, so a later change to value from the caller is not shown. The field keeps
    // displaying the text it last produced itself.
    val selectedDate = remember { mutableStateOf(value) }
    // The dialog is in composition only while this is true. A row tap sets it, and confirm or
    // dismiss clears it.
    val showDatePickerDialog = remember { mutableStateOf(false) }

    if (showDatePickerDialog.value) {
        // A new "now" is created on every recomposition while the dialog is open, but the dialog
        // remembers only the first one. The picker therefore starts on the day the dialog opened,
        // and a confirmed DateTime carries that moment's time of day.
        val selectedDateTime = DateTime()
        // Keyed on onValueChange and formatter, so the callback is rebuilt when either changes.
        // The remembered state holders it captures stay the same objects.
        val onDateSelected: (DateTime) -> Unit = remember(onValueChange, formatter) {
            { dateTime: DateTime ->
                val formattedDate = formatter.print(dateTime)
                // The shown text is whatever the formatter prints; with the default medium style,
                // its wording follows the default locale.
                selectedDate.value = formattedDate
                onValueChange(formattedDate)
                // Closing comes last, so the text is already stored and reported before the dialog
                // leaves composition.
                showDatePickerDialog.value = false
            }
        }
        // No keys are needed because this only touches remembered state.
        val onDismiss = remember { { showDatePickerDialog.value = false } }
        FSDatePickerDialog(
            modifier = modifier,
            selectedDateTime = selectedDateTime,
            onDateSelected = onDateSelected,
            onDismiss = onDismiss
        )
    }

    Box(modifier = modifier) {
        Column {
            // The fixed 16.dp height reserves room for the label, so the box below does not jump
            // when the label fades in or out.
            Column(modifier = Modifier.height(16.dp)) {
                AnimatedVisibility(
                    visible = selectedDate.value.isNotEmpty(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Text(
                        text = label,
                        style = style
                    )
                }
            }

            // clickable comes before padding, so the whole padded row responds to taps. indication
            // = null turns off the press ripple.
            Row(
                modifier = Modifier
                    .clip(shape)
                    .border(BorderStroke(1.dp, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary), shape)
                    .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            showDatePickerDialog.value = true
                        }
                    )
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) takes the remaining width, keeping the arrow icon pinned to the end
                // however long the text is.
                Text(
                    text = selectedDate.value.ifEmpty { label },
                    modifier = Modifier.weight(1f),
                    style = properties
                )
                // contentDescription is null, so accessibility services treat the arrow as
                // decoration.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                )
            }
        }
    }
}
