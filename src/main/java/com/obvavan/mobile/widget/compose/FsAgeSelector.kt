/*
 * Draws an exposed dropdown for picking an age from a list of strings, with a fading label above
 * it and optional helper text below. The expanded flag and the shown text live in remembered State
 * objects. Those objects are passed whole to ExposedDropdownContent, which reads and writes them,
 * while this function reads them through the delegated vars.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("MagicNumber")
@Composable
fun FsAgeSelector(
    modifier: Modifier = Modifier,
    hint: String,
    enabled: Boolean = true,
    selectedAge: String,
    items: List<String>,
    textStyle: TextStyle = FSTheme.FSTypography.bodyMediumRegular,
    shape: Shape = MaterialTheme.shapes.extraSmall,
    highlighted: Boolean = false,
    selected: String? = null,
    onItemSelected: (String) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }
    var expandedState by expanded
    // The text is only seeded from selectedAge on first composition. remember has no key, so a
    // later change to selectedAge does not replace the shown value.
    val selectedText = remember { mutableStateOf(selectedAge) }
    var selectedState by selectedText

    val backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.base
    // When highlighted, the border switches from the normal border colour to the primary text
    // colour.
    val borderColor = if (highlighted) FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary else FSTheme.customColorsPalette.colorBorderPalette.borderPrimary

    Column(modifier = modifier) {
        // A fixed 16dp slot reserves room for the label, so the dropdown does not shift when the
        // label fades in or out.
        Column(
            modifier = Modifier
                .height(16.dp),
        ) {
            // The label is hidden only when the field is disabled and nothing is selected. For
            // example, enabled=false with selectedState "" hides it, and enabled=false with "25"
            // shows it.
            AnimatedVisibility(
                visible = enabled || selectedState.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                AnimatedLabelText(
                    label = hint,
                    emphasized = highlighted,
                    textStyle = textStyle,
                )(this)
            }
        }

        // The clip comes before the border and background, so both follow the rounded shape. The
        // field is fixed at 54dp high and stretches to full width.
        ExposedDropdownMenuBox(
            modifier = Modifier
                .clip(shape)
                .border(
                    1.dp,
                    borderColor,
                    shape,
                )
                .height(54.dp)
                .fillMaxWidth()
                .background(backgroundColor),
            expanded = expandedState,
            onExpandedChange = { expandedState = it },
        ) {
            // When an option is picked, the second callback argument is ignored. The local text is
            // set before onItemSelected runs, so the box shows the choice even if the caller does
            // not recompose it with a new selectedAge.
            ExposedDropdownContent(
                selected = highlighted,
                textStyle = textStyle,
                selectedTextState = selectedText,
                placeholder = hint,
                expanded = expanded,
                options = items,
                onOptionSelected = { option, _ ->
                    selectedState = option
                    onItemSelected(option)
                },
            )(this)
        }

        // This check also smart-casts selected to a non-null String for Text. Nothing is drawn
        // when selected is null or empty, or when highlighted is false.
        if (highlighted && !selected.isNullOrEmpty()) {
            Text(
                text = selected,
                modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                style = FSTheme.FSTypography.captionMedium,
            )
        }
    }
}
