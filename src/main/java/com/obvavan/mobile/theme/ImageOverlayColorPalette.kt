/*
 * Wraps a single Color value as an image overlay palette.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

class ImageOverlayColorPalette(
    val color: Color
)
