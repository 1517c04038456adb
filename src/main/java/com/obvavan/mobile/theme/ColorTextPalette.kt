/*
 * Groups twelve text colors: heading, primary, secondary and disabled, each in a normal, an
 * inverse and an on-image form.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

/**
 * As a data class, copy can change one text color and keep the other eleven.
 */
data class ColorTextPalette(
    val colorTextHeading: Color,
    val colorTextPrimary: Color,
    val colorTextSecondary: Color,
    val colorTextDisabled: Color,
    val colorTextInverseHeading: Color,
    val colorTextInversePrimary: Color,
    val colorTextInverseSecondary: Color,
    val colorTextInverseDisabled: Color,
    val colorTextOnImageHeading: Color,
    val colorTextOnImagePrimary: Color,
    val colorTextOnImageSecondary: Color,
    val colorTextOnImageDisabled: Color
)
