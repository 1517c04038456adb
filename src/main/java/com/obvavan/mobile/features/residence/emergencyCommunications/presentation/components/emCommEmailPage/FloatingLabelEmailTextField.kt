/*
 * Renders a single-line outlined email input whose label is drawn as separate Text layered over
 * the field rather than through the field's own label slot. A remembered focus flag, fed by
 * onFocusChanged, is combined with the current value and isRequired to choose between a resting
 * label inside the box and an uppercase label floated above its top edge. The caller owns the
 * text: each keystroke goes out through onValueChange, and the field shows whatever value is
 * passed back in. hasError switches the border, input text and labels to the error colour, and a
 * non-null supportingText is drawn in that colour below the field.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.obvavan.mobile.theme.FSTheme

@Composable
fun FloatingLabelEmailTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    keyboardType: KeyboardType = KeyboardType.Email,
    hasError: Boolean,
    supportingText: String?,
    onAction: (() -> Unit)?,
    isRequired: Boolean,
) {
    // Local focus state, written only by the field's onFocusChanged callback below, so it stays
    // false until the field first reports focus.
    val focused = remember { mutableStateOf(false) }
    // True when the label should take its floated position. isRequired alone makes this true,
    // which sets the animation targets and style ahead of time, but the floated Text below still
    // needs focus or a value before it is drawn.
    val isLabelAsHint = focused.value || value.isNotEmpty() || isRequired
    // Vertical target for the label: 26.dp at rest and -10.dp when floated, so it rises 36.dp over
    // 200 ms.
    val animOffset by animateDpAsState(targetValue = if (isLabelAsHint) (-10).dp else 26.dp, tween(200), label = "")
    // The -15.dp horizontal shift cancels the label's 15.dp start padding, so a floated label
    // lines up with the box's left edge (15 - 15 = 0).
    val animLeftMove by animateDpAsState(targetValue = if (isLabelAsHint) (-15).dp else 0.dp, tween(200), label = "")
    val preLabelTextStyle = if (isLabelAsHint) FSTheme.typography.labelMedium else FSTheme.typography.bodyMedium
    var text = label
    if (isLabelAsHint) {
        text = label.uppercase()
    }
    val lineColor = if (hasError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
    val textColor = if (hasError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary

    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp, bottom = 18.dp)
    ) {
        // The field's label slot gets an empty Text, so the field draws no label of its own and
        // the visible label comes from the overlaid Text composables that follow.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focused.value = it.isFocused },
            value = value,
            onValueChange = onValueChange,
            label = { Text(text = "")},
            singleLine = true,
            textStyle = FSTheme.typography.bodyMedium.copy(textColor),
            shape = FSTheme.shapes.smallShape,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
                unfocusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
                focusedBorderColor = lineColor,
                unfocusedBorderColor = lineColor
            ),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            keyboardActions = KeyboardActions(onDone = { onAction?.invoke() })
        )

        // Floated label, drawn only while the field is focused or filled; zIndex(1f) keeps it
        // above the field's outline.
        if (isLabelAsHint && (focused.value || value.isNotEmpty())){
            Text(
                text = text,
                style = preLabelTextStyle,
                color = if (hasError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                modifier = Modifier
                    .padding(start = 15.dp)
                    .offset { IntOffset(animLeftMove.roundToPx(), animOffset.roundToPx()) }
                    .zIndex(1f)
                    .animateContentSize()
            )
        }

        // Resting label at a fixed 26.dp offset. Its condition is the exact opposite of the one
        // above, so exactly one of the two labels is drawn at any time.
        if (!(focused.value || value.isNotEmpty())){
            Text(
                text = label,
                style = FSTheme.typography.bodyMedium,
                color = if (hasError) FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary else FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                modifier = Modifier
                    .padding(start = 15.dp)
                    .offset { IntOffset(0, 26.dp.roundToPx()) }
                    .zIndex(1f),
            )
        }

        // Placed 70.dp below the top of the box and always drawn in the error colour, whatever
        // hasError is.
        if (supportingText != null) {
            Text(
                modifier = Modifier.offset(y= 70.dp),
                text = supportingText,
                style = FSTheme.typography.captionMedium,
                color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary
            )
        }
    }
}
