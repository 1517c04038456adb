/*
 * Two palettes of three opaque colors passed by position, so their order follows the constructor's
 * parameter order.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

val primarySecurityPalette = SecurityInformationColorPalette(
    Color(0xFF1F6BC1),
    Color(0xFF84B4EB),
    Color(0xFFE9F2FB)
)

val secondarySecurityPalette = SecurityInformationColorPalette(
    Color(0xFF5C9CE5),
    Color(0xFF3A87DF),
    Color(0xFF091D35)
)
