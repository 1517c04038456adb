/*
 * Draws a small tag made of an icon followed by a label, laid out in a row. The row is clipped and
 * bordered with the theme's small shape and accent color, then padded with the tag spacing tokens.
 * Both icon and text use the theme's primary text color.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun badgeWithIcon(
    label: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first. Clipping happens before the border, and padding
    // comes last so it sits inside the border.
    Row (
        modifier = modifier
            .clip(FSTheme.shapes.smallShape)
            .border(
                width = FSTheme.dimens.borderWidth,
                color = FSTheme.customColorsPalette.colorSurfacePalette.accent,
                shape = FSTheme.shapes.smallShape
            )
            .padding(
                horizontal = FSTheme.FSDimens.spacing.tagPaddingX,
                vertical = FSTheme.FSDimens.spacing.tagPaddingY
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.buttonInlineIcon, Alignment.Start)
    ) {
        // A null contentDescription leaves the icon out of accessibility, so screen readers
        // announce only the label.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_exclusive_amenities_filled),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
        Text(
            text = label,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.labelSmallBold
        )
    }
}

/**
 * File-private size, used only for the badge icon.
 */
private val iconSize = 15.dp
