/*
 * Returns the content lambda for an ExposedDropdownMenuBox, since menuAnchor and
 * ExposedDropdownMenu exist only in that scope. A read-only OutlinedTextField with an empty
 * built-in label anchors the menu. Separate Text composables overlay a floating label, a
 * placeholder and an error line. The caller owns the isFocused and expanded states and shares them
 * with this code. Focus changes write isFocused, dismissing the menu clears both states, and
 * picking an option reports it through onOptionSelected and closes the menu while leaving
 * isFocused as it is.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.obvavan.mobile.theme.FSTheme

import kotlin.math.roundToInt

// Content of the dropdown box: read-only field, floating label or placeholder, error text and the option menu.
@OptIn(ExperimentalMaterial3Api::class)
internal fun EmailDropdownField(
    textColor: Color,
    borderColor: Color,
    isError: Boolean,
    value: String,
    showFloatingLabel: Boolean,
    labelOffsetX: State<Float>,
    labelOffsetY: State<Float>,
    label: String,
    labelStyle: TextStyle,
    placeholder: String,
    errorMessage: String?,
    isFocused: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    options: List<String>,
    onOptionSelected: (String) -> Unit,
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    OutlinedTextField(
        value = value,
        onValueChange = {},
        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
            .fillMaxWidth()
            .onFocusChanged {
                // This write-back drives the choice between floating label and placeholder below.
                // Nothing in this lambda sets expanded to true; it only ever closes the menu.
                isFocused.value = it.isFocused
            },
        readOnly = true,
        textStyle = FSTheme.FSTypography.bodyMediumRegular.copy(color = textColor),
        label = {},
        trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        },
        singleLine = true,
        shape = FSTheme.shapes.mediumShape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            unfocusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            focusedBorderColor = borderColor,
            unfocusedBorderColor = borderColor,
            focusedTrailingIconColor = if (isError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            unfocusedTrailingIconColor = if (isError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        ),
    )
    if (showFloatingLabel && (isFocused.value || value.isNotEmpty())) {
        // When showFloatingLabel is true, this condition is the exact opposite of the
        // placeholder's, so exactly one of the two shows. For example, an empty field that is
        // focused shows the label, and the same field unfocused shows the placeholder. When
        // showFloatingLabel is false, a focused empty field shows neither.
        Text(
            text = label,
            style = labelStyle,
            color = if (isError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            modifier = Modifier
                .padding(start = 15.dp)
                .offset {
                    // The offset states are read inside the offset lambda, so changes move the
                    // label at placement without recomposing it. Each value is rounded to the
                    // nearest pixel, so -12.6 becomes -13.
                    IntOffset(
                        x = labelOffsetX.value.roundToInt(),
                        y = labelOffsetY.value.roundToInt()
                    )
                }
                .zIndex(1f)
                .animateContentSize()
        )
    }
    if (!isFocused.value && value.isEmpty()) {
        // The placeholder is drawn only while the field is unfocused and empty. It turns the error
        // color whenever isError is true.
        Text(
            text = placeholder,
            style = FSTheme.FSTypography.bodyMediumRegular,
            color = if (isError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            modifier = Modifier
                .padding(start = 15.dp)
                .offset {
                    // A zero offset keeps the placeholder at its laid-out spot, 15.dp from the
                    // start, and zIndex 1 draws it over the text field.
                    IntOffset(x = 0, y = 0)
                }
                .zIndex(1f)
        )
    }
    errorMessage?.let {
        // A null errorMessage draws nothing. The 70.dp offset moves the text only when drawn and
        // reserves no layout space, so the surrounding layout must leave room below the field.
        Text(
            text = it,
            color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary,
            modifier = Modifier.offset(x = 0.dp, y = 70.dp),
            style = FSTheme.FSTypography.captionMedium,
        )
    }

    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = {
            expanded.value = false
            isFocused.value = false
        },
        modifier = Modifier.background(FSTheme.customColorsPalette.colorSurfacePalette.base, RectangleShape),
    ) {
        // There is one item per option, in list order; duplicate strings give duplicate items that
        // report the same value, and an empty list leaves the menu empty. Unlike dismissal, a
        // click does not reset isFocused.
        options.forEach { option ->
            DropdownMenuItem(
                text = { Text(text = option) },
                onClick = {
                    onOptionSelected(option)
                    expanded.value = false
                },
            )
        }
    }
}
