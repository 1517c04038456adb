/*
 * Renders a vertical list of radio options from a UI model, with an optional heading, and reports
 * which row was tapped through onSelected. Taps on an option's underlined action text go to
 * onSecondaryClick instead. Each option gets a divider and a selectable row holding a display-only
 * RadioButton and a column with the optional title, description and action text. The selection
 * comes only from model.selectedPos, so the caller must update the model before it moves.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun FSVerticalRadioGroup(
    model: FSVerticalRadioGroupUiModel,
    modifier: Modifier = Modifier,
    onSelected: (Int) -> Unit,
    onSecondaryClick: ((Int) -> Unit)? = null,
) {
    Column(
        modifier = modifier.selectableGroup(),
    ) {
        model.label?.let { label ->
            Text(
                text = label,
                style = FSTheme.FSTypography.labelLargeBold,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                modifier = Modifier.padding(bottom = 4.dp),
            )
        }
        // hasSecondaryText is true when the description or the action text is non-empty, and it
        // switches the row to top alignment so the button lines up with the first line of the text
        // column.
        model.options.forEachIndexed { index, option ->
            val hasSecondaryText =
                !option.description.isNullOrEmpty() || !option.clickableAction.isNullOrEmpty()
            HorizontalDivider()
            // The whole row is the selectable target with the RadioButton role; when the model is
            // disabled its onClick is an empty lambda, so taps are taken but nothing is reported.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = index == model.selectedPos,
                            onClick =
                                if (model.isEnabled) {
                                    { onSelected(index) }
                                } else {
                                    {}
                                },
                            role = Role.RadioButton,
                        ).padding(vertical = FSTheme.FSDimens.padding.small),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = if (hasSecondaryText) Alignment.Top else Alignment.CenterVertically,
            ) {
                // onClick is null, so taps are handled by the row's selectable modifier; a
                // selectedPos that matches no index, such as -1, leaves every button unselected.
                RadioButton(
                    modifier = Modifier,
                    selected = index == model.selectedPos,
                    onClick = null,
                )
                Column(modifier = Modifier.padding(start = 20.dp)) {
                    option.title?.let {
                        Text(
                            text = it,
                            style = FSTheme.FSTypography.bodyMediumRegular,
                        )
                    }
                    option.description?.let {
                        Text(
                            text = it,
                            style = FSTheme.FSTypography.captionMedium,
                        )
                    }
                    // The action text has its own clickable handler, which passes the option's
                    // index to onSecondaryClick and does nothing when that callback is null.
                    option.clickableAction?.let {
                        Text(
                            text = it,
                            style = FSTheme.FSTypography.labelLargeBold,
                            textDecoration = TextDecoration.Underline,
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .clickable {
                                    onSecondaryClick?.invoke(index)
                                },
                        )
                    }
                }
            }
        }
    }
}
