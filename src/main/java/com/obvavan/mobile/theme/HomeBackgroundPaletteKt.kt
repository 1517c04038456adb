/*
 * Defines two home-background palettes, each pairing a color-matrix filter for the image with an
 * overlay color.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix

/**
 * Each RGB channel becomes 0.9 times its value plus 40, so 200 becomes 220 and 255 clamps to 255;
 * alpha is unchanged.
 */
val brightBackgroundPalette = HomeBackgroundPalette(
    imageColorFilter = ColorFilter.colorMatrix(
        ColorMatrix(
            floatArrayOf(
                0.9f, 0f, 0f, 0f, 40f,
                0f, 0.9f, 0f, 0f, 40f,
                0f, 0f, 0.9f, 0f, 40f,
                0f, 0f, 0f, 1f, 0f,
            )
        )
    ),
    overlayColor = Color.White.copy(alpha = 0.7f),
)

/**
 * Scales RGB to 40 percent with no offset, so 200 becomes 80; alpha unchanged.
 */
val dimmedBackgroundPalette = HomeBackgroundPalette(
    imageColorFilter = ColorFilter.colorMatrix(
        ColorMatrix(
            floatArrayOf(
                0.4f, 0f, 0f, 0f, 0f,
                0f, 0.4f, 0f, 0f, 0f,
                0f, 0f, 0.4f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f,
            )
        )
    ),
    overlayColor = Color.Black,
)
