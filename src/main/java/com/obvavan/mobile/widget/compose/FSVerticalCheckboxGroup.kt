/*
 * Renders a vertical list of checkboxes from a UI model, with an optional heading, and reports
 * each toggle to the caller with the option's position. FSVerticalCheckboxGroup draws the label,
 * then a divider and a row for each option, holding FSVerticalCheckboxItem and the option title.
 * FSVerticalCheckboxItem turns a two-state Boolean into a tri-state checkbox and puts its click
 * handling on the modifier. No checked state is kept here, so the caller must pass the new value
 * back through the model before the box changes.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun FSVerticalCheckboxItem(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = CheckboxDefaults.colors(),
    indication: Indication? = LocalIndication.current,
) {
    // Only On or Off is ever produced, so the Indeterminate state of the tri-state checkbox is
    // never shown.
    val toggleableState = if (checked) ToggleableState.On else ToggleableState.Off
    // The checkbox's own onClick is null and the toggle goes on the modifier through
    // triStateToggleable, which shares the same interactionSource so press feedback and the
    // Checkbox role come from one handler; the lambda reports the inverse of checked, so a tap on
    // a checked box sends false.
    TriStateCheckbox(
        modifier =
            modifier.triStateToggleable(
                state = toggleableState,
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                role = Role.Checkbox,
                onClick = { onCheckedChange?.invoke(!checked) },
            ),
        interactionSource = interactionSource,
        enabled = enabled,
        state = toggleableState,
        colors = colors,
        onClick = null,
    )
}

@Composable
fun FSVerticalCheckboxGroup(
    model: FSVerticalCheckboxGroupUiModel,
    onCheckedChange: (itemPosition: Int, checked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // selectableGroup marks the column as one group of related controls for accessibility
    // services.
    Column(modifier = modifier.selectableGroup()) {
        model.label?.let { label ->
            Text(
                text = label,
                style = FSTheme.FSTypography.labelLargeBold,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                modifier = Modifier.padding(bottom = 4.dp),
            )
        }
        // A divider comes before every option, the first included, so one also sits between the
        // label and the first row.
        model.options.forEachIndexed { index, title ->
            HorizontalDivider()
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = FSTheme.FSDimens.padding.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // getOrNull lets selectedStates be shorter than options without throwing; with
                // three options and two flags, the third option shows as unchecked.
                val isChecked = model.selectedStates.getOrNull(index) == true
                // When the model is disabled the callback is null and enabled is false, so taps on
                // the box report nothing.
                FSVerticalCheckboxItem(
                    checked = isChecked,
                    onCheckedChange =
                        if (model.isEnabled) {
                            { checked -> onCheckedChange(index, checked) }
                        } else {
                            null
                        },
                    enabled = model.isEnabled,
                )
                Text(
                    text = title,
                    style = FSTheme.FSTypography.bodyMediumRegular,
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
        }
    }
}
