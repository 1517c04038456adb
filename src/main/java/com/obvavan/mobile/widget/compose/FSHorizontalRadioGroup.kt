/*
 * Renders a row of labelled radio buttons where one option is selected at a time, reporting the
 * chosen index through a callback. Selection is held as the option's label in remembered local
 * state, and each whole row handles clicks while the inner button only mirrors it.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun HorizontalRadioGroup(
    options: List<String>,
    initialIndex: Int,
    onSelected: (Int) -> Unit,
) {
    // initialIndex must be a valid index into options, else this throws; remember has no keys, so
    // later changes to initialIndex or options do not reset the selection.
    val (selected, setSelected) = remember { mutableStateOf(options[initialIndex]) }

    Row(
        modifier = Modifier.selectableGroup(),
        horizontalArrangement = Arrangement.Start,
    ) {
        options.forEach { option ->
            Row(
                modifier = Modifier
                    .clip(FSTheme.shapes.mediumShape)
                    .selectable(
                        selected = (option == selected),
                        onClick = {
                            if (option != selected) {
                                setSelected(option)
                                // Clicking an already selected row does nothing; e.g. with options
                                // [Yes, No] starting at 0, tapping No reports 1. With duplicate
                                // labels, indexOf yields the first match.
                                onSelected(options.indexOf(option))
                            }
                        },
                        role = Role.RadioButton
                    )
                    .padding(end = 20.dp)
                    .padding(vertical = FSTheme.FSDimens.spacing.sectionMargin),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Click handling is null here, so only the enclosing selectable row reacts to
                // taps.
                RadioButton(
                    selected = (option == selected),
                    onClick = null
                )
                Text(
                    text = option,
                    modifier = Modifier.padding(start = 20.dp),
                    style = FSTheme.typography.bodyMedium
                )
            }
        }
    }
}
