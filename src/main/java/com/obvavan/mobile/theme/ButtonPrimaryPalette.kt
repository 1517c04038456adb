/*
 * Groups the twenty colors a primary button can draw from, covering hover, pressed, inverse,
 * inactive, disabled and ghost states, with a separate set for buttons placed on images.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

/**
 * Being a data class, it compares by value and has copy, so a variant can change one state color
 * and keep the other nineteen.
 */
data class ButtonPrimaryPalette(
    val colorButtonPrimary: Color,
    val colorButtonPrimaryHover: Color,
    val colorButtonPrimaryPressed: Color,
    val colorButtonPrimaryInverse: Color,
    val colorButtonPrimaryInactive: Color,
    val colorButtonPrimaryInactiveHover: Color,
    val colorButtonPrimaryInactivePressed: Color,
    val colorButtonPrimaryInactiveInverse: Color,
    val colorButtonPrimaryDisabled: Color,
    val colorButtonPrimaryDisabledInverse: Color,
    val colorButtonPrimaryGhostHover: Color,
    val colorButtonPrimaryGhostPressed: Color,
    val colorButtonOnImagePrimary: Color,
    val colorButtonOnImagePrimaryHover: Color,
    val colorButtonOnImagePrimaryPressed: Color,
    val colorButtonOnImagePrimaryInverse: Color,
    val colorButtonOnImagePrimaryDisabled: Color,
    val colorButtonOnImagePrimaryInverseDisabled: Color,
    val colorButtonOnImagePrimaryGhostHover: Color,
    val colorButtonOnImagePrimaryGhostPressed: Color
)
