package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * How the home background image is tinted, and the color laid over it.
 */
data class HomeBackgroundPalette(
    val imageColorFilter: ColorFilter,
    val overlayColor: Color
)
