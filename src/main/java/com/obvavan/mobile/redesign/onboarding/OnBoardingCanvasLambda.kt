package com.obvavan.mobile.redesign.onboarding

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Kind 0 draws the triangle canvas itself. Kind 1 hands the same values to
 * OnBoardingCardKt.TriangleCanvas.
 */
class OnBoardingCanvasLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier,
    val startColor: Color,
    val endColor: Color,
    val width: Dp,
    val height: Dp,
) {
    // This constructor yields kind 1. The other one, with width and height before the colors,
    // yields kind 0.
    constructor(modifier: Modifier, startColor: Color, endColor: Color, width: Dp, height: Dp, flags: Int) :
        this(1, modifier, startColor, endColor, width, height)

    constructor(modifier: Modifier, width: Dp, height: Dp, startColor: Color, endColor: Color) :
        this(0, modifier, startColor, endColor, width, height)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // the drawer is remembered until size or colors change; it takes startColor,
                // width, height, endColor in that order, not the field order.
                val drawer = remember(width, height, startColor, endColor) {
                    TriangleCanvasDrawer(startColor, width.value, height.value, endColor)
                }
                Canvas(modifier = modifier.size(width, height), onDraw = drawer)
            }
            // The canvas of TriangleCanvas, drawn again with the same values.
            else -> OnBoardingCanvasLambda(modifier, width, height, startColor, endColor)()
        }
    }
}
