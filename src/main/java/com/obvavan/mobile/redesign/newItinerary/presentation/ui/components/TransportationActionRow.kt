/*
 * Draws a full-width, rounded, bordered row that acts as one button, with a tinted leading icon
 * and a label on the left and a right arrow on the right. The leading tint follows
 * model.leadingIconAppearance, and a tap anywhere on the surface, padding included, calls onClick.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import com.obvavan.mobile.redesign.newItinerary.model.TransportationActionRowUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun TransportationActionRow(
    model: TransportationActionRowUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Order matters here: clip comes before background so the fill follows the rounded shape, and
    // clickable comes before padding so the padded area is part of the touch target and ripple.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(FSTheme.fsDimens.shapes.roundedShape)
            .background(FSTheme.customColorsPalette.background.surface)
            .border(
                width = FSTheme.fsDimens.sizes.borderWidth,
                color = FSTheme.customColorsPalette.border.light,
                shape = FSTheme.fsDimens.shapes.roundedShape
            )
            .clickable(role = Role.Button, onClick = onClick)
            .padding(FSTheme.fsDimens.sizes.rowPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.sizes.contentSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The when covers both appearances with no else: SECONDARY takes the secondary text
            // colour and ACCENT the primary accent, so a new appearance needs a branch here.
            val tintTextColor = when (model.leadingIconAppearance) {
                TransportationActionLeadingIconAppearance.SECONDARY -> {
                    FSTheme.customColorsPalette.text.secondary
                }

                TransportationActionLeadingIconAppearance.ACCENT -> {
                    FSTheme.customColorsPalette.accent.primary
                }
            }
            // Both icons have null descriptions, so only the label text describes the button to
            // accessibility services.
            Icon(
                painter = painterResource(id = model.leadingIconRes),
                contentDescription = null,
                modifier = Modifier.size(FSTheme.fsDimens.sizes.iconSize),
                tint = tintTextColor
            )
            Text(
                text = model.text,
                color = FSTheme.customColorsPalette.text.primary,
                style = FSTheme.fsTypography.body
            )
        }
        // SpaceBetween pushes this arrow to the far end, while the icon and label stay grouped at
        // the start.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            modifier = Modifier.size(FSTheme.fsDimens.sizes.arrowIconSize),
            contentDescription = null,
            tint = FSTheme.customColorsPalette.text.secondary
        )
    }
}
