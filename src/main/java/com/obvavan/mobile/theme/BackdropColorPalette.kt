/*
 * Holds the one backdrop color a palette carries, fixed once constructed.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

class BackdropColorPalette(
    val colorBackdrop: Color
)
