/*
 * Renders the body of an exposed dropdown menu box: a read-only outlined field that anchors the
 * menu, a separate hint label drawn above it, and the menu of options. The caller owns the shared
 * state. The field's trailing icon reads `expandedState`, and both the dismiss handler and an item
 * click set it back to false. The field writes its focus into `focusState`. The label's offset and
 * alpha come from `State` objects that are read during layout and drawing. A chosen option is
 * reported to `onSelect` as its position in `model.options`.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.obvavan.mobile.widget.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.obvavan.mobile.theme.FSTheme

/**
 * `labelOffsetState` and `labelAlphaState` are read only inside the label's placement block and
 * layer block, so animating them moves or fades the label without recomposing this content.
 * `selected` switches the label and trailing icon between the accent and secondary colours.
 */
class DropdownFieldContent(
    val textColor: Color,
    val containerColor: Color,
    val selected: Boolean,
    val value: String,
    val labelOffsetState: State<Dp>,
    val labelAlphaState: State<Float>,
    val hint: String,
    val labelStyle: TextStyle,
    val focusState: MutableState<Boolean>,
    val expandedState: MutableState<Boolean>,
    val model: FSDropdownFieldUiModel,
    val onSelect: (selectedIndex: Int) -> Unit,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // The field is read-only and ignores edits, so its text changes only when the caller
        // passes a new `value`. The label slot gets an empty lambda, and the visible hint is the
        // separate `Text` below.
        OutlinedTextField(
            value = value,
            readOnly = true,
            onValueChange = {},
            label = {},
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) },
            singleLine = true,
            textStyle = FSTheme.FSTypography.bodyMediumRegular.copy(
                color = textColor,
            ),
            modifier = with(scope) {
                // `menuAnchor` exists only inside the box scope, hence the `with(scope)`. As a
                // not-editable primary anchor, a tap on the field asks the box to toggle the menu.
                Modifier.menuAnchor(
                    MenuAnchorType.PrimaryNotEditable,
                    true,
                )
            }.fillMaxWidth().onFocusChanged { focusState.value = it.isFocused },
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
                unfocusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
                focusedBorderColor = containerColor,
                unfocusedBorderColor = containerColor,
                focusedTrailingIconColor = if (selected) FSTheme.customColorsPalette.colorSurfacePalette.accent else
                    FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            ),
            shape = FSTheme.shapes.smallShape,
        )
        // The hint is measured with the incoming constraints and reports its unmoved size. Its
        // offset therefore does not change the space it occupies, and `zIndex(1f)` draws it over
        // the field.
        Text(
            text = hint,
            style = labelStyle,
            color = if (selected) FSTheme.customColorsPalette.colorSurfacePalette.accent else
                FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            modifier = Modifier.padding(
                start = FSTheme.dimens.baseScreenHorizontalMargin,
                bottom = FSTheme.FSDimens.spacing.sectionMargin
            ).layout { measurable, constraints ->
                // Moves and fades the floating label.
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    // The offset is converted to whole pixels, so 12.dp at a density of 2 places
                    // the label 24 px down. Alpha is applied in the graphics layer.
                    placeable.placeRelativeWithLayer(0, labelOffsetState.value.roundToPx()) {
                        alpha = labelAlphaState.value
                    }
                }
            }.zIndex(1f).animateContentSize()
        )
        // The menu is shown whenever `expandedState` is true; a tap outside it sets the state to
        // false.
        scope.ExposedDropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = { expandedState.value = false },
            modifier = Modifier.background(
                color = FSTheme.customColorsPalette.colorSurfacePalette.page,
                shape = RectangleShape
            )
        ) {
            // A null option is shown as empty text but can still be selected. A click reports the
            // index first and then closes the menu.
            model.options.forEachIndexed { index, option ->
                DropdownMenuItem(
                    text = { Text(text = option.orEmpty()) },
                    onClick = {
                        onSelect(index)
                        expandedState.value = false
                    },
                )
            }
        }
    }
}
