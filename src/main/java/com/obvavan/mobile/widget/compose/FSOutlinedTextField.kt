/*
 * Draws a Material 3 outlined text field with its own label in a fixed row above it and an error
 * line below it, leaving the field's built-in label unused. The caller owns the text: value comes
 * in and every edit goes out through onValueChange, so the field shows a change only once the
 * caller passes the new value back. Local focus state is written by the field's focus listener and
 * read by the label row. The isError flag recolors the text, hint and label and reveals the line
 * under the field.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * Modifier and hint have no defaults, so callers must pass them, with null for hint to show no
 * placeholder. The default colors give the border the same color focused or not, so focus shows
 * through the label and cursor. With singleLine true by default, minLines and maxLines only take
 * effect when a caller sets singleLine to false.
 */
@Composable
fun FSOutlinedTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    labelStyle: TextStyle = FSTheme.FSTypography.labelLargeBold,
    alwaysShowLabel: Boolean = false,
    height: Dp? = null,
    hint: String?,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    supportingText: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
        unfocusedBorderColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
        errorBorderColor = FSTheme.customColorsPalette.colorErrorPalette.colorErrorBorderSecondary,
        cursorColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
        errorCursorColor = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary,
        focusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
        unfocusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
        focusedTrailingIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        errorTextColor = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary
    ),
    textStyle: TextStyle = FSTheme.FSTypography.bodyMediumRegular,
    placeholderStyle: TextStyle = FSTheme.FSTypography.bodyMediumRegular,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // Focus is tracked here because it drives the label above the field.
    var focused by remember { mutableStateOf(false) }

    // copy keeps the font, size and weight of textStyle and swaps only the color, so an error
    // changes how the text looks but not its layout.
    val fieldTextStyle = if (isError) {
        textStyle.copy(color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary)
    } else {
        textStyle
    }
    // The hint gets the same error recoloring as the typed text, so an empty field in error still
    // reads as failed.
    val hintStyle = if (isError) {
        placeholderStyle.copy(color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary)
    } else {
        placeholderStyle
    }

    Box(modifier = modifier) {
        Column {
            // The fixed 16.dp row keeps its height while the label is hidden, so the field below
            // does not jump when the label fades in or out.
            Column(modifier = Modifier.height(16.dp)) {
                // The label above the field stays visible while focused, forced on, or holding text
                val labelShouldBeVisible = focused || alwaysShowLabel || value.isNotEmpty()

                // Only opacity animates here; size stays within the fixed row above.
                AnimatedVisibility(
                    visible = labelShouldBeVisible,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The label follows the error state as well, so label, text and hint all
                    // switch color together.
                    Text(
                        text = label,
                        style = if (isError) labelStyle.copy(color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary) else labelStyle
                    )
                }
            }

            // No height lets the field size to its content and lines; a value such as 56.dp fixes
            // the field's height however much text it holds.
            val sizeModifier = height?.let { Modifier.height(it) } ?: Modifier.wrapContentHeight()

            // label is null because the label row above stands in for it, and readOnly is fixed to
            // false, so only enabled can stop editing.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = sizeModifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .onFocusChanged { focusState ->
                        focused = focusState.isFocused
                    },
                enabled = enabled,
                readOnly = false,
                textStyle = fieldTextStyle,
                label = null,
                placeholder = {
                    if (value.isEmpty() && hint != null) {
                        // The hint shows while the field is empty, focused or not, so an empty
                        // field always reads its words and a format hint stays while typing.
                        Text(text = hint, style = hintStyle)
                    }
                },
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                shape = shape,
                colors = colors
            )

            // This line depends only on isError, not on supportingText, so an error with
            // supportingText null still fades in a blank Text one line tall.
            AnimatedVisibility(
                visible = isError,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // A null supportingText becomes an empty string, so Text always gets a non-null
                // value.
                Text(text = supportingText ?: "")
            }
        }
    }
}
