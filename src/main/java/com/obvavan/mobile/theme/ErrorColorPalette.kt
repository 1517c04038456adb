package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

/**
 * Error colors of a theme; the palettes in ErrorColorPaletteKt pass them positionally.
 */
data class ErrorColorPalette(
    val colorErrorHeading: Color,
    val colorErrorPrimary: Color,
    val colorErrorSecondary: Color,
    val colorErrorBorderSecondary: Color,
    val colorErrorHeadingInverse: Color,
    val colorErrorSecondaryInverse: Color,
    val colorErrorBorderPrimaryInverse: Color
)
