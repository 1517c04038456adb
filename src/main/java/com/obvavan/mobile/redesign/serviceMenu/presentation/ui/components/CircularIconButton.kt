/*
 * Draws a round icon button whose fill, outline and icon tint come from the theme according to a
 * style. The style picks a color triple, a Box paints it as a circular background and border, and
 * an IconButton centered inside handles clicks and the enabled flag.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import com.obvavan.mobile.theme.FSTheme

@Composable
internal fun CircularIconButton(
    icon: ImageVector,
    contentDescription: String,
    enabled: Boolean,
    onClick: () -> Unit,
    buttonStyle: CircularIconButtonStyle,
    modifier: Modifier = Modifier
) {
    // PRIMARY uses the same colors whether or not the button is enabled, so a disabled PRIMARY
    // button still looks active while IconButton ignores its clicks; only DISABLED changes its
    // look.
    val (backgroundColor, borderColor, iconTint) = when (buttonStyle) {
        CircularIconButtonStyle.PRIMARY -> Triple(
            FSTheme.customColorsPalette.colorSurfacePalette.page,
            FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
            FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        CircularIconButtonStyle.DISABLED -> {
            val disabledBackground = if (enabled) {
                FSTheme.customColorsPalette.colorSurfacePalette.accent
            } else {
                // Half alpha on the accent fill fades the disabled circle while keeping its hue.
                FSTheme.customColorsPalette.colorSurfacePalette.accent.copy(alpha = 0.5f)
            }
            val borderAlpha = if (enabled) {
                FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
            } else {
                FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
            }
            val iconAlpha = if (enabled) {
                FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            } else {
                FSTheme.customColorsPalette.colorTextPalette.colorTextDisabled
            }
            Triple(disabledBackground, borderAlpha, iconAlpha)
        }
    }

    val shape = CircleShape
    // Box and IconButton get the same size, large plus small padding, so the touch area covers
    // exactly the drawn circle.
    Box(
        modifier = modifier
            .size(FSTheme.FSDimens.padding.large + FSTheme.FSDimens.padding.small)
            .background(color = backgroundColor, shape = shape)
            .border(
                border = BorderStroke(FSTheme.dimens.borderWidth, color = borderColor),
                shape = shape
            ),
        contentAlignment = Alignment.Center
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(FSTheme.FSDimens.padding.large + FSTheme.FSDimens.padding.small),
            enabled = enabled
        ) {
            // The tint replaces the icon's own colors, so the icon follows the chosen style.
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                tint = iconTint
            )
        }
    }
}
