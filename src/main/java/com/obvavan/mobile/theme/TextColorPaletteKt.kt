package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

val textAccent = Color(0xFF1F1F1F)

/**
 * subdued, hint and faint are white with alpha 0x57, 0x43 and 0x26, about 34%, 26% and 15% opaque.
 */
val textPalette = ColorTextPalette(
    base = Color(0xFF030303),
    accent = textAccent,
    bold = Color(0xFF4D4D4D),
    component = Color(0xFF6B6B6B),
    placeholder = Color(0xFFFFFFFF),
    subtle = Color(0xFFE6E6E6),
    muted = Color(0xFFBABABA),
    disabled = Color(0xFF9C9C9C),
    highlight = Color(0xFFFFFFFF),
    subdued = Color(0x57FFFFFF),
    hint = Color(0x43FFFFFF),
    faint = Color(0x26FFFFFF),
)

/**
 * highlight, subdued, hint and faint repeat textPalette's values, so they stay white in both
 * palettes.
 */
val textPaletteInverse = ColorTextPalette(
    base = Color(0xFFFFFFFF),
    accent = Color(0xFFE6E6E6),
    bold = Color(0xFFBABABA),
    component = Color(0xFF9C9C9C),
    placeholder = Color(0xFF030303),
    subtle = Color(0xFF1F1F1F),
    muted = Color(0xFF4D4D4D),
    disabled = Color(0xFF6B6B6B),
    highlight = Color(0xFFFFFFFF),
    subdued = Color(0x57FFFFFF),
    hint = Color(0x43FFFFFF),
    faint = Color(0x26FFFFFF),
)
