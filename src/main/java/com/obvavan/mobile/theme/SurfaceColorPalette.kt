package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

/**
 * Surface colors of a theme; page is the plain page background.
 */
data class SurfaceColorPalette(
    val base: Color,
    val accent: Color,
    val bold: Color,
    val page: Color,
    val secondary: Color,
    val mask: Color,
    val shadow: Color,
    val success: Color,
    val overlay: Color,
    val overlaySuccess: Color
)
