/*
 * Builds the light and dark error palettes, each from seven colors passed by position to
 * ErrorColorPalette.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

val lightErrorColors: ErrorColorPalette = run {
    val colorErrorHeading = Color(4281401858L)
    // This number also fills colorErrorBorderPrimaryInverse here and becomes colorErrorHeading in
    // the dark palette.
    val colorErrorPrimary = Color(4294897904L)
    val colorErrorSecondary = Color(4293528074L)
    Color(4294824915L)
    val colorErrorBorderSecondary = Color(4294610831L)
    val colorErrorHeadingInverse = Color(4288481031L)
    Color(4291037192L)
    val colorErrorSecondaryInverse = Color(4293528074L)
    val colorErrorBorderPrimaryInverse = Color(4294897904L)
    Color(4294824915L)
    Color(4294750641L)
    // All seven arguments are Color, so swapping two here still compiles but moves colors between
    // slots; keep this order the same in both palettes.
    ErrorColorPalette(
        colorErrorHeading,
        colorErrorPrimary,
        colorErrorSecondary,
        colorErrorBorderSecondary,
        colorErrorHeadingInverse,
        colorErrorSecondaryInverse,
        colorErrorBorderPrimaryInverse,
    )
}

val darkErrorColors: ErrorColorPalette = run {
    // Heading and primary swap the light numbers, and colorErrorHeadingInverse reuses the light
    // colorErrorBorderSecondary.
    val colorErrorHeading = Color(4294897904L)
    val colorErrorPrimary = Color(4281401858L)
    val colorErrorSecondary = Color(4294468194L)
    Color(4286186757L)
    val colorErrorBorderSecondary = Color(4294324786L)
    val colorErrorHeadingInverse = Color(4294610831L)
    Color(4294468194L)
    val colorErrorSecondaryInverse = Color(4294324786L)
    val colorErrorBorderPrimaryInverse = Color(4283630596L)
    Color(4283630596L)
    Color(4286186757L)
    ErrorColorPalette(
        colorErrorHeading,
        colorErrorPrimary,
        colorErrorSecondary,
        colorErrorBorderSecondary,
        colorErrorHeadingInverse,
        colorErrorSecondaryInverse,
        colorErrorBorderPrimaryInverse,
    )
}
