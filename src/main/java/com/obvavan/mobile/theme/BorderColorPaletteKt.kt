/*
 * Defines a shared default border color and the light and dark border palettes, each made of four
 * colors passed by position to BorderColorPalette.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

val defaultBorder: Color = Color(760040781)

val lightBorders: BorderColorPalette = run {
    val colorBorderOnImagePrimary = Color(642600269)
    val colorBorderOnImageSecondary = Color(256724301)
    val colorBorderOnImageInverse = Color(1347243341)
    Color(771751935)
    Color(268435455)
    Color(1358954495)
    // The arguments are positional and all of type Color, so this order, not the local names,
    // decides which slot each color fills.
    BorderColorPalette(
        defaultBorder,
        colorBorderOnImageSecondary,
        colorBorderOnImageInverse,
        colorBorderOnImagePrimary,
    )
}

val darkBorders: BorderColorPalette = run {
    val colorBorderPrimary = Color(855638015)
    val colorBorderSecondary = Color(654311423)
    val colorBorderDisabled = Color(268435455)
    val colorBorderOnImagePrimary = Color(3439329279L)
    Color(760040781)
    Color(256724301)
    Color(1347243341)
    BorderColorPalette(
        colorBorderPrimary,
        colorBorderDisabled,
        colorBorderOnImagePrimary,
        colorBorderSecondary,
    )
}
