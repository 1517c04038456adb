package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

/**
 * Border colors of a theme; the palettes in BorderColorPaletteKt pass them positionally.
 */
data class BorderColorPalette(
    val borderPrimary: Color,
    val borderDisabled: Color,
    val borderOnImagePrimary: Color,
    val borderSecondary: Color
)
