package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

val textAccent = Color(0xFF1F1F1F)

/**
 * The on-image primary, secondary and disabled colors are white with alpha 0x57, 0x43 and 0x26, about 34%, 26% and 15% opaque.
 */
val textPalette = ColorTextPalette(
    colorTextHeading = Color(0xFF030303),
    colorTextPrimary = textAccent,
    colorTextSecondary = Color(0xFF4D4D4D),
    colorTextDisabled = Color(0xFF6B6B6B),
    colorTextInverseHeading = Color(0xFFFFFFFF),
    colorTextInversePrimary = Color(0xFFE6E6E6),
    colorTextInverseSecondary = Color(0xFFBABABA),
    colorTextInverseDisabled = Color(0xFF9C9C9C),
    colorTextOnImageHeading = Color(0xFFFFFFFF),
    colorTextOnImagePrimary = Color(0x57FFFFFF),
    colorTextOnImageSecondary = Color(0x43FFFFFF),
    colorTextOnImageDisabled = Color(0x26FFFFFF),
)

/**
 * The four on-image colors repeat textPalette's values, so they stay white in both
 * palettes.
 */
val textPaletteInverse = ColorTextPalette(
    colorTextHeading = Color(0xFFFFFFFF),
    colorTextPrimary = Color(0xFFE6E6E6),
    colorTextSecondary = Color(0xFFBABABA),
    colorTextDisabled = Color(0xFF9C9C9C),
    colorTextInverseHeading = Color(0xFF030303),
    colorTextInversePrimary = Color(0xFF1F1F1F),
    colorTextInverseSecondary = Color(0xFF4D4D4D),
    colorTextInverseDisabled = Color(0xFF6B6B6B),
    colorTextOnImageHeading = Color(0xFFFFFFFF),
    colorTextOnImagePrimary = Color(0x57FFFFFF),
    colorTextOnImageSecondary = Color(0x43FFFFFF),
    colorTextOnImageDisabled = Color(0x26FFFFFF),
)
