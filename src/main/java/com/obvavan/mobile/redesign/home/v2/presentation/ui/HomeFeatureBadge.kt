/*
 * Draws one full-width rounded tile from a HomeFeatureBadgeUiModel, with its icon and text centred
 * as a group in a row, and makes it tappable only when a click callback is given.
 */
package com.obvavan.mobile.redesign.home.v2.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.redesign.home.v2.model.HomeFeatureBadgeUiModel
import com.obvavan.mobile.theme.FSTheme

@Composable
fun renderBadge(
    badge: HomeFeatureBadgeUiModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // The same medium dimension sets both the corner radius and the inner padding, so the corners
    // and the content inset stay matched.
    val shape = RoundedCornerShape(FSTheme.FSDimens.padding.medium)
    val backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .background(
                color = backgroundColor,
                shape = shape
            )
            .clip(shape)
            .padding(FSTheme.FSDimens.padding.medium),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = badge.iconResId),
            contentDescription = badge.text,
            modifier = modifier.size(FSTheme.FSDimens.padding.large),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        Text(
            text = badge.text,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.labelLargeBold
        )
    }
}
