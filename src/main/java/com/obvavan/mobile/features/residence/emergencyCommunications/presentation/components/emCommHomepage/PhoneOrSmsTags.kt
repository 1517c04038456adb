/*
 * Lays out a horizontal run of text tags, one filled rectangular chip per string. Chips appear in
 * list order and duplicates are included, while an empty list draws an empty row. Each chip uses
 * the theme's secondary surface colour for its fill and border, and the secondary text colour for
 * its label.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Composable
internal fun phoneOrSmsTags(tags: List<String>) {
    // The gap between chips is tagPaddingY, the same value used for each chip's vertical padding.
    Row(
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.tagPaddingY),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The border and fill share one colour, so the 1 dp border blends into the fill. The two
        // padding calls add up, giving tagPaddingX on the left but tagPaddingX plus tagPaddingY on
        // the right.
        tags.forEach { label ->
            Box(
                modifier = Modifier
                    .border(1.dp, FSTheme.customColorsPalette.colorSurfacePalette.secondary, RectangleShape)
                    .background(
                        FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                        RectangleShape
                    )
                    .padding(
                        horizontal = FSTheme.FSDimens.spacing.tagPaddingX,
                        vertical = FSTheme.FSDimens.spacing.tagPaddingY
                    )
                    .padding(end = FSTheme.FSDimens.spacing.tagPaddingY),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = label,
                    style = FSTheme.FSTypography.labelLargeBold.copy(
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                    )
                )
            }
        }
    }
}
