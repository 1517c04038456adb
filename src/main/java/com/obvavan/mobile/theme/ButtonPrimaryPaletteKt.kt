/*
 * Builds the light and dark primary-button palettes as top-level values, each computed once in a
 * run block that names every color before handing it to ButtonPrimaryPalette. Many numbers recur
 * across slots and across the two themes: the dark palette reuses light colors in swapped roles,
 * and the eight on-image colors match in both blocks, so keeping them matched means editing both.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

/**
 * Numbers above Int.MAX_VALUE (2147483647), such as 4278387459, need the L suffix and take the
 * Long overload of Color, while smaller ones like 67306243 fit an Int and take the Int overload;
 * both overloads read the number as ARGB.
 */
val lightButtonPrimary: ButtonPrimaryPalette = run {
    // Also used for colorButtonOnImagePrimaryInverse below and for colorButtonPrimaryInverse in
    // the dark palette.
    val colorButtonPrimary = Color(4278387459L)
    val colorButtonPrimaryHover = Color(4280229663L)
    val colorButtonPrimaryPressed = Color(4281150765L)
    // Same number as colorButtonOnImagePrimary here and as colorButtonPrimary in the dark palette,
    // so base and inverse trade values between the themes.
    val colorButtonPrimaryInverse = Color(4294967295L)
    // The four inactive slots all hold this one number, which colorButtonOnImagePrimaryHover uses
    // too; changing one of these lines leaves the others as they are.
    val colorButtonPrimaryInactive = Color(4293322470L)
    val colorButtonPrimaryInactiveHover = Color(4293322470L)
    val colorButtonPrimaryInactivePressed = Color(4293322470L)
    val colorButtonPrimaryInactiveInverse = Color(4293322470L)
    val colorButtonPrimaryDisabled = Color(4287401100L)
    val colorButtonPrimaryDisabledInverse = Color(4292401368L)
    val colorButtonPrimaryGhostHover = Color(67306243)
    val colorButtonPrimaryGhostPressed = Color(134415107)
    // From here down, all eight on-image values equal those in the dark block, value for value.
    val colorButtonOnImagePrimary = Color(4294967295L)
    val colorButtonOnImagePrimaryHover = Color(4293322470L)
    val colorButtonOnImagePrimaryPressed = Color(4292401368L)
    val colorButtonOnImagePrimaryInverse = Color(4278387459L)
    val colorButtonOnImagePrimaryDisabled = Color(4286414205L)
    val colorButtonOnImagePrimaryInverseDisabled = Color(4282203453L)
    val colorButtonOnImagePrimaryGhostHover = Color(83886079)
    val colorButtonOnImagePrimaryGhostPressed = Color(150994943)
    // Named arguments bind each local to its slot, so reordering these lines changes nothing,
    // unlike the positional BorderColorPalette calls.
    ButtonPrimaryPalette(
        colorButtonPrimary = colorButtonPrimary,
        colorButtonPrimaryHover = colorButtonPrimaryHover,
        colorButtonPrimaryPressed = colorButtonPrimaryPressed,
        colorButtonPrimaryInverse = colorButtonPrimaryInverse,
        colorButtonPrimaryInactive = colorButtonPrimaryInactive,
        colorButtonPrimaryInactiveHover = colorButtonPrimaryInactiveHover,
        colorButtonPrimaryInactivePressed = colorButtonPrimaryInactivePressed,
        colorButtonPrimaryInactiveInverse = colorButtonPrimaryInactiveInverse,
        colorButtonPrimaryDisabled = colorButtonPrimaryDisabled,
        colorButtonPrimaryDisabledInverse = colorButtonPrimaryDisabledInverse,
        colorButtonPrimaryGhostHover = colorButtonPrimaryGhostHover,
        colorButtonPrimaryGhostPressed = colorButtonPrimaryGhostPressed,
        colorButtonOnImagePrimary = colorButtonOnImagePrimary,
        colorButtonOnImagePrimaryHover = colorButtonOnImagePrimaryHover,
        colorButtonOnImagePrimaryPressed = colorButtonOnImagePrimaryPressed,
        colorButtonOnImagePrimaryInverse = colorButtonOnImagePrimaryInverse,
        colorButtonOnImagePrimaryDisabled = colorButtonOnImagePrimaryDisabled,
        colorButtonOnImagePrimaryInverseDisabled = colorButtonOnImagePrimaryInverseDisabled,
        colorButtonOnImagePrimaryGhostHover = colorButtonOnImagePrimaryGhostHover,
        colorButtonOnImagePrimaryGhostPressed = colorButtonOnImagePrimaryGhostPressed,
    )
}

/**
 * The base is the light inverse, and hover and pressed reuse the light on-image hover and pressed
 * numbers.
 */
val darkButtonPrimary: ButtonPrimaryPalette = run {
    val colorButtonPrimary = Color(4294967295L)
    val colorButtonPrimaryHover = Color(4293322470L)
    val colorButtonPrimaryPressed = Color(4292401368L)
    val colorButtonPrimaryInverse = Color(4278387459L)
    // Unlike the single shared inactive number in light, these step through the light hover, the
    // light pressed and the on-image inverse-disabled numbers, with the inverse back at the light
    // hover.
    val colorButtonPrimaryInactive = Color(4280229663L)
    val colorButtonPrimaryInactiveHover = Color(4281150765L)
    val colorButtonPrimaryInactivePressed = Color(4282203453L)
    val colorButtonPrimaryInactiveInverse = Color(4280229663L)
    // Disabled and disabled-inverse reuse the on-image disabled pair, and the ghost pair below
    // reuses the on-image ghost pair.
    val colorButtonPrimaryDisabled = Color(4286414205L)
    val colorButtonPrimaryDisabledInverse = Color(4282203453L)
    val colorButtonPrimaryGhostHover = Color(83886079)
    val colorButtonPrimaryGhostPressed = Color(150994943)
    val colorButtonOnImagePrimary = Color(4294967295L)
    val colorButtonOnImagePrimaryHover = Color(4293322470L)
    val colorButtonOnImagePrimaryPressed = Color(4292401368L)
    val colorButtonOnImagePrimaryInverse = Color(4278387459L)
    val colorButtonOnImagePrimaryDisabled = Color(4286414205L)
    val colorButtonOnImagePrimaryInverseDisabled = Color(4282203453L)
    val colorButtonOnImagePrimaryGhostHover = Color(83886079)
    val colorButtonOnImagePrimaryGhostPressed = Color(150994943)
    ButtonPrimaryPalette(
        colorButtonPrimary = colorButtonPrimary,
        colorButtonPrimaryHover = colorButtonPrimaryHover,
        colorButtonPrimaryPressed = colorButtonPrimaryPressed,
        colorButtonPrimaryInverse = colorButtonPrimaryInverse,
        colorButtonPrimaryInactive = colorButtonPrimaryInactive,
        colorButtonPrimaryInactiveHover = colorButtonPrimaryInactiveHover,
        colorButtonPrimaryInactivePressed = colorButtonPrimaryInactivePressed,
        colorButtonPrimaryInactiveInverse = colorButtonPrimaryInactiveInverse,
        colorButtonPrimaryDisabled = colorButtonPrimaryDisabled,
        colorButtonPrimaryDisabledInverse = colorButtonPrimaryDisabledInverse,
        colorButtonPrimaryGhostHover = colorButtonPrimaryGhostHover,
        colorButtonPrimaryGhostPressed = colorButtonPrimaryGhostPressed,
        colorButtonOnImagePrimary = colorButtonOnImagePrimary,
        colorButtonOnImagePrimaryHover = colorButtonOnImagePrimaryHover,
        colorButtonOnImagePrimaryPressed = colorButtonOnImagePrimaryPressed,
        colorButtonOnImagePrimaryInverse = colorButtonOnImagePrimaryInverse,
        colorButtonOnImagePrimaryDisabled = colorButtonOnImagePrimaryDisabled,
        colorButtonOnImagePrimaryInverseDisabled = colorButtonOnImagePrimaryInverseDisabled,
        colorButtonOnImagePrimaryGhostHover = colorButtonOnImagePrimaryGhostHover,
        colorButtonOnImagePrimaryGhostPressed = colorButtonOnImagePrimaryGhostPressed,
    )
}
