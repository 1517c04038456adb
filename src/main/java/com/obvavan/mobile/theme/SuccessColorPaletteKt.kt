/*
 * Builds two success palettes with the same four roles; in both, statusConfirmed repeats
 * environmentRemarkable's color.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

val successPalette = SuccessColorPalette(
    environmentExcellent = Color(0xFFDEF7E7),
    environmentRemarkable = Color(0xFF218242),
    statusAvailable = Color(0xFF185E2F),
    statusConfirmed = Color(0xFF218242),
)

val successPaletteAlt = SuccessColorPalette(
    environmentExcellent = Color(0xFF071D0E),
    environmentRemarkable = Color(0xFF26974C),
    statusAvailable = Color(0xFF31C462),
    statusConfirmed = Color(0xFF26974C),
)
