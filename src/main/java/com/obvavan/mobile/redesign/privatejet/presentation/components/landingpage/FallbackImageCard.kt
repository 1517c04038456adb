/*
 * Draws a placeholder as a solid-colour box with one drawable centred in it, tinted with the
 * theme's onSurface colour.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun FallbackImageCard(
    @DrawableRes resId: Int = R.drawable.ic_home_logo,
    color: Color = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
    modifier: Modifier = Modifier
) {
    // The background is applied before the padding, so the colour covers the padded area too. The
    // padding uses the lwc_icon_size dimension on all four sides.
    Box(
        modifier = modifier
            .background(color = color)
            .padding(dimensionResource(R.dimen.lwc_icon_size)),
        contentAlignment = Alignment.Center
    ) {
        // The image is always 64dp, whatever the box size. The tint replaces the drawable's own
        // colours, and the null content description marks the image as decorative.
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
        )
    }
}
