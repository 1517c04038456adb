/*
 * Renders a ModuleContentItem.BulletPoints as a full-width column: an optional title, then one row
 * per point. Each row holds a bullet glyph and the point's text, both in bodyMediumRegular.
 */
package com.obvavan.mobile.theme.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.dining.ModuleContentItem
import com.obvavan.mobile.theme.FSTheme

@Composable
internal fun BulletPointsSection(
    modifier: Modifier,
    item: ModuleContentItem.BulletPoints
) {
    // fillMaxWidth is appended after the caller's modifier, so the column fills the width the
    // caller's modifier leaves.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty title draws nothing and adds no headingS gap above the points.
        if (item.title.isNotEmpty()) {
            Text(
                text = item.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = FSTheme.FSDimens.spacing.headingS),
                style = FSTheme.FSTypography.titleMedium
            )
        }

        // Points are drawn in list order with no spacing between rows. An empty list leaves only
        // the title.
        item.points.forEach { point ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "\u2022",
                    modifier = Modifier.padding(end = FSTheme.FSDimens.spacing.buttonInlineIcon),
                    style = FSTheme.FSTypography.bodyMediumRegular
                )
                // weight(1f) gives the text all the row width left after the bullet, so long
                // points wrap in their own column instead of pushing the bullet aside.
                Text(
                    text = point,
                    modifier = Modifier.weight(1f),
                    style = FSTheme.FSTypography.bodyMediumRegular
                )
            }
        }
    }
}
