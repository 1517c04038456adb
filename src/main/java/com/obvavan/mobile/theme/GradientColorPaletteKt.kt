/*
 * Builds a white and a near-black gradient palette, each holding mirrored top-down and bottom-up
 * vertical fades; each brush is cast to LinearGradient to match the constructor.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient

/**
 * Opaque white fading to transparent; copy(alpha) sets each stop's alpha, so the hex literal's
 * missing alpha byte plays no part.
 */
val whiteGradientPalette = GradientColorPalette(
    colorImgOverlayGradientTopDown = Brush.verticalGradient(
        listOf(
        Color(0xFFFFFF).copy(alpha = 1f),
        Color(0xFFFFFF).copy(alpha = 0f)
    )
    ) as LinearGradient,
    colorImgOverlayGradientBottomUp = Brush.verticalGradient(
        listOf(
        Color(0xFFFFFF).copy(alpha = 0f),
        Color(0xFFFFFF).copy(alpha = 1f)
    )
    ) as LinearGradient,
)

/**
 * Three evenly spaced stops at top, middle and bottom: alpha 0.8, 0.5, 0 top-down, reversed
 * bottom-up.
 */
val darkGradientPalette = GradientColorPalette(
    colorImgOverlayGradientTopDown = Brush.verticalGradient(
        listOf(
        Color(0x030303).copy(alpha = 0.8f),
        Color(0x030303).copy(alpha = 0.5f),
        Color(0x030303).copy(alpha = 0.0f)
    )
    ) as LinearGradient,
    colorImgOverlayGradientBottomUp = Brush.verticalGradient(
        listOf(
            Color(0x030303).copy(alpha = 0.0f),
            Color(0x030303).copy(alpha = 0.5f),
            Color(0x030303).copy(alpha = 0.8f)
        )
    ) as LinearGradient,
)
