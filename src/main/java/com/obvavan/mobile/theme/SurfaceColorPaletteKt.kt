/*
 * Builds a light and an inverse surface palette with the same ten roles; surfaceAccent and
 * surfaceInverse are also exposed on their own.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

val surfaceAccent = Color(0xFFF5F5F5)

/**
 * Only the two overlay roles carry partial alpha (top bytes 0x3C and 0x14); every other role is
 * opaque.
 */
val surfacePalette = SurfaceColorPalette(
    base = Color(0xFFE6E6E6),
    accent = surfaceAccent,
    bold = Color(0xFF0F0F0F),
    page = Color(0xFFFFFFFF),
    secondary = Color(0xFFD8D8D8),
    mask = Color(0xFFFFFFFF),
    shadow = Color(0xFFFFFFFF),
    success = Color(0xFFFFFFFF),
    overlay = Color(0x3CFFFFFF),
    overlaySuccess = Color(0x14030303),
)

val surfaceInverse = Color(0xFF030303)

/**
 * Accent and bold swap between the palettes: here accent is surfacePalette's bold, and bold
 * matches surfaceAccent.
 */
val surfaceInversePalette = SurfaceColorPalette(
    base = surfaceInverse,
    accent = Color(0xFF0F0F0F),
    bold = Color(0xFFF5F5F5),
    page = Color(0xFF1F1F1F),
    secondary = Color(0xFF2D2D2D),
    mask = Color(0xFF2D2D2D),
    shadow = Color(0xFF3D3D3D),
    success = Color(0xFF2D2D2D),
    overlay = Color(0x3C2D2D2D),
    overlaySuccess = Color(0x14FFFFFF),
)
