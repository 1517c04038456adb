/*
 * Builds light and dark backdrop palettes once, at top-level initialisation, each wrapping one
 * color made from an ARGB number.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

val lightBackdrop: BackdropColorPalette = run {
    Color(1342374659)
    BackdropColorPalette(
        colorBackdrop = Color(2147681027L),
    )
}

val darkBackdrop: BackdropColorPalette = run {
    Color(1342374659)
    BackdropColorPalette(
        colorBackdrop = Color(2147681027L),
    )
}
