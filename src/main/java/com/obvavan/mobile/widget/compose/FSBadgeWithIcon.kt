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
    // The clip and the border both use badgeShape. Padding comes after the border, so it adds
    // space inside the outline, not outside it.
    Row (
        modifier = modifier
            .clip(FSTheme.fsDimens.shapes.badgeShape)
            .border(
                width = FSTheme.fsDimens.sizes.borderWidth,
                color = FSTheme.customColorsPalette.borders.badge,
                shape = FSTheme.fsDimens.shapes.badgeShape
            )
            .padding(
                horizontal = FSTheme.fsDimens.sizes.badgeHorizontalPadding,
                vertical = FSTheme.fsDimens.sizes.badgeVerticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.sizes.iconTextSpacing, Alignment.Start)
    ) {
        // The icon is decorative and has a null content description. Screen readers read only the
        // label.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_exclusive_amenities_filled),
            tint = FSTheme.customColorsPalette.content.icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize)
        )
        Text(
            text = label,
            color = FSTheme.customColorsPalette.content.text,
            style = FSTheme.fsTypography.badgeLabel
        )
    }
}

/**
 * This is a fixed top-level size, not taken from the theme dimens.
 */
val iconSize = 15.dp
