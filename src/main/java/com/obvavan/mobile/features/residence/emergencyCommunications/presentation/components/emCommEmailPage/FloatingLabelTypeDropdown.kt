/*
 * Renders a read-only outlined field that opens a menu of string options, using the same overlaid
 * floating-label scheme as the email field. ExposedDropdownMenuBox flips a remembered expanded
 * flag on each tap, with the field registered as the menu's anchor. Picking an item reports its
 * string through onValueChange and closes the menu. The label position comes from a remembered
 * focus flag, the current value and isRequired, and it animates from a resting spot inside the
 * field to an uppercase label above it. hasError recolours the border, the text and the labels,
 * and a non-null supportingText appears in the error colour below.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.obvavan.mobile.theme.FSTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FloatingLabelTypeDropdown(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    options: List<String>,
    hasError: Boolean,
    supportingText: String?,
    isRequired: Boolean
) {
    // Menu open state. It is toggled by every tap on the box through onExpandedChange and cleared
    // by an item selection or a dismiss request.
    val expanded = remember { mutableStateOf(false)}
    val focused = remember { mutableStateOf(false) }
    // isRequired alone makes this true, which only shifts the animation targets and the style; the
    // floated label below still needs focus or a value to appear.
    val isFloatText = focused.value || value.isNotEmpty() || isRequired
    // Vertical target: 26.dp at rest and -10.dp when floated, giving a 36.dp rise over 200 ms.
    val animOffset by animateDpAsState(targetValue = if (isFloatText) (-10).dp else 26.dp, tween(200), label = "")
    // -15.dp offsets the 15.dp start padding, so a floated label starts at the box's left edge.
    val animLeftMove by animateDpAsState(targetValue = if (isFloatText) (-15).dp else 0.dp, tween(200), label = "")
    val labelTextStyle: TextStyle = if (isFloatText) FSTheme.typography.labelMedium else FSTheme.typography.bodyMedium
    var text = label
    if (isFloatText) {
        text = label.uppercase()
    }
    val borderColor = if (hasError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
    val textColor = if (hasError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 16.dp)
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = !expanded.value }
        ) {
            // readOnly stops typing, so the shown value changes only when the caller passes back a
            // selection made in the menu below.
            OutlinedTextField(
                modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth()
                    .onFocusChanged { focused.value = it.isFocused },
                value = value,
                onValueChange = onValueChange,
                readOnly = true,
                singleLine = true,
                textStyle = FSTheme.typography.bodyMedium.copy(textColor),
                colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = borderColor, unfocusedBorderColor = borderColor)
            )

            // Floated label, drawn only while focused or filled, and raised over the outline by
            // zIndex(1f).
            if (isFloatText && (focused.value || value.isNotEmpty())) {
                Text(
                    text = text,
                    style = labelTextStyle,
                    color = if (hasError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .offset { IntOffset(animLeftMove.roundToPx(), animOffset.roundToPx()) }
                        .zIndex(1f)
                )
            }

            // Resting label, the complement of the condition above, so exactly one label shows at
            // a time.
            if (!(focused.value || value.isNotEmpty())) {
                Text(
                    text = label,
                    style = FSTheme.typography.bodyMedium,
                    color = if (hasError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .offset { IntOffset(0, 26.dp.roundToPx()) }
                        .zIndex(1f)
                )
            }

            // Sits 70.dp below the top of the box and always uses the error colour, regardless of
            // hasError.
            if (supportingText != null) {
                Text(
                    modifier = Modifier.offset(y = 70.dp),
                    text = supportingText,
                    style = FSTheme.typography.captionMedium,
                    color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary
                )
            }

            // Any dismiss request, such as a tap outside the menu, closes the menu without
            // changing the value.
            ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // Each option becomes one item, in list order. An empty list opens an empty menu,
                // and duplicate strings give separate items that report the same value.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(text = option) },
                        onClick = {
                            onValueChange(option)
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}
