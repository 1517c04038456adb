/*
 * Draws a table header of two or three text labels in one row, then a spacer and a full-width
 * faded divider under it. The showTableText3 flag picks between the two column layouts. The row is
 * filled with fillMaxWidth, and the spacer and divider are emitted after it in the caller's layout
 * scope.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme

// [modifier] is applied to the row; the spacer and divider use their own modifiers.
@Composable
fun TableHeaderRow(
    modifier: Modifier = Modifier,
    tableText1: String,
    tableText2: String,
    tableText3: String,
    showTableText3: Boolean
) {
    // SpaceBetween only matters when no child has a weight; here one label always takes
    // weight(1f), so that label absorbs the leftover width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = tableText1,
            modifier = if (showTableText3) Modifier.width(116.dp) else Modifier.weight(1f),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.typography.labelMedium
        )
        Spacer(Modifier.width(FSTheme.FSDimens.padding.medium))
        // The middle label and its trailing spacer are added or skipped together, so the gaps
        // between labels stay at one medium padding each.
        if (showTableText3) {
            Text(
                text = tableText3,
                modifier = Modifier.weight(1f),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.labelMedium
            )
            Spacer(Modifier.width(FSTheme.FSDimens.padding.medium))
        }
        // Has no width modifier, so it takes only the width its text needs.
        Text(
            text = tableText2,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.typography.labelMedium
        )
    }
    // Sits outside the Row, so it stacks below the labels only when the caller lays children out
    // vertically.
    Spacer(Modifier.height(FSTheme.FSDimens.padding.large))
    // The .45f alpha is applied on top of the theme's secondary border color.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = FSTheme.dimens.borderWidth,
        color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary.copy(alpha = .45f)
    )
}
