/*
 * Both palettes hold the same near-black color at alpha 0x99, about 60 percent.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

val defaultOverlayPalette = ImageOverlayColorPalette(
    color = Color(0x99030303)
)

val alternateOverlayPalette = ImageOverlayColorPalette(
    color = Color(0x99030303)
)
