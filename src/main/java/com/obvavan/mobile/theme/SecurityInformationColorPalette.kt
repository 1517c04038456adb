package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

/**
 * Information colors, strongest first: primary, secondary, then the light background.
 */
data class SecurityInformationColorPalette(
    val informationPrimary: Color,
    val informationSecondary: Color,
    val informationBackground: Color
)
