/*
 * Shows a label row, with an optional icon before it, above an optional detail line. Spacing and
 * text styles come from FSTheme.
 */
package com.obvavan.mobile.theme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun DetailsWithIcon(
    modifier: Modifier = Modifier,
    painter: Painter?,
    label: String,
    detail: String
) {
    Column(
        modifier = modifier
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null painter drops the icon, and the label then starts at the row's edge plus its
            // own inline padding.
            painter?.let {
                Icon(
                    painter = it,
                    contentDescription = "detail item icon",
                    modifier = Modifier.size(20.dp)
                )
            }
            Text(
                modifier = Modifier.padding(start = FSTheme.FSDimens.spacing.inlineM),
                text = label,
                style = FSTheme.typography.labelMedium
            )
        }

        // An empty detail string skips the second line entirely, so no stack spacing is added
        // below the label.
        if (detail.isNotEmpty()) {
            // The 30.dp start inset is fixed and does not depend on whether the icon was drawn.
            Text(
                modifier = Modifier.padding(
                    start = 30.dp,
                    top = FSTheme.FSDimens.spacing.stackM
                ),
                text = detail,
                style = FSTheme.typography.bodyMedium
            )
        }
    }
}
