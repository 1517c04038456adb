/*
 * Draws one selectable option row for a sheet: a circular indicator, a single-line label and an
 * optional divider below. Both the surrounding column and the indicator's own click handler call
 * onSelect, so a tap on the label, the indicator or the space around them makes the same
 * selection. The caller owns the selected state and must pass the new isSelected value back in
 * after onSelect for the indicator to change.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.obvavan.mobile.theme.FSTheme

@Composable
fun SheetRadioRow(
    label: String,
    isSelected: Boolean,
    onSelect: () -> Unit,
    showDivider: Boolean = true,
    horizontalPadding: Dp = FSTheme.FSDimens.padding.xSmall,
    radioIconPadding: Dp = FSTheme.FSDimens.spacing.s8,
) {
    // The click area covers the whole column, including the top and bottom spacers and the
    // divider, not just the visible row.
    Column(
        modifier = Modifier.clickable { onSelect() },
    ) {
        // Together with the matching spacer after the row, this gives equal xSmall space above and
        // below the content.
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xSmall))

        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No minimum touch target, so the radio icon sits close to the label
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                // horizontalPadding only insets the indicator's start edge. The gap between the
                // indicator and the label comes from radioIconPadding.
                Box(modifier = Modifier.padding(start = horizontalPadding)) {
                    // The box's filled state marks the selected row.
                    CircleClickableBox(
                        width = FSTheme.dimens.iconSize,
                        isDisabled = isSelected,
                        onClick = onSelect
                    )
                }
            }

            Spacer(modifier = Modifier.width(radioIconPadding))

            // Long labels are cut to one line with an ellipsis, so every row keeps the same
            // height.
            Text(
                text = label,
                style = FSTheme.typography.bodyMedium,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xSmall))

        // With the default of true, each row ends with a divider. Passing false leaves it out.
        if (showDivider) {
            HorizontalDivider()
        }
    }
}
