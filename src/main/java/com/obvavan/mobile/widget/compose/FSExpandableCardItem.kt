package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.obvavan.mobile.theme.FSTheme

/**
 * A composable that displays an expandable card item.
 *
 * This composable displays a single row in an expandable list, with a text label on the left,
 * and an action button on the right.
 *
 * @param label The text to display for the item.
 * @param actionIcon The icon to use for the action button.
 * @param onActionClick The callback to be invoked when the action button is clicked.
 * @param modifier The modifier to apply to the row.
 * @param isEnabled Whether the action button is enabled.
 * @param isExclusive Whether the item is marked as exclusive. If true, a star icon will be displayed.
 * @param actionContentDescription The description of the icon for the action button.
 */
@Composable
internal fun ExpandableCardItem(
    label : String,
    actionIcon : ImageVector,
    onActionClick : () -> Unit,
    modifier : Modifier = Modifier ,
    isEnabled : Boolean = true ,
    isExclusive : Boolean = false ,
    actionContentDescription : String
) {
    // The label takes all remaining width via weight, which keeps the star and button pinned to
    // the trailing edge whatever the label length.
    Row(
        modifier = modifier.fillMaxWidth() ,
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS, Alignment.Start) ,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Main text label - flexible to prevent overflow
        Text(
            text = label ,
            modifier = Modifier.weight(1f) ,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary ,
            style = FSTheme.typography.labelMedium ,
        )

        // The star is only composed for exclusive items. Without it, spacedBy adds no gap, so the
        // button sits directly after the label.
        if (isExclusive) {
            Icon(
                imageVector = Icons.Filled.Star ,
                contentDescription = "Exclusive item" ,
                modifier = Modifier.size(FSTheme.dimens.iconSizeSmall) ,
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            )
        }

        // The button is sized to the icon plus actionPadding, added once in total rather than per
        // side. For example, a 24 dp icon with 12 dp padding gives a 36 dp circular button.
        IconButton(
            onClick = onActionClick ,
            modifier = Modifier.size(FSTheme.dimens.iconSize + FSTheme.FSDimens.spacing.buttonPaddingX) ,
            enabled = isEnabled,
        ) {
            // The icon keeps the plain actionIcon size and sits inside the larger button's touch
            // area.
            Icon(
                imageVector = actionIcon ,
                contentDescription = actionContentDescription,
                modifier = Modifier.size(FSTheme.dimens.iconSize)
            )
        }
    }
}
