/*
 * Paints gradient as a rounded rectangle the size of the draw area, using radius for both corner
 * axes, in pixels: radius 12 gives CornerRadius(12, 12).
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

public final class RoundedGradientDrawLambda(val radius: Float, val gradient: LinearGradient) :
    Function1<ContentDrawScope, Unit> {
    override fun invoke(drawWithContent: ContentDrawScope) {
        // Both axes of the corner take the same radius, so each corner is circular rather than
        // elliptical.
        val cornerRadius = CornerRadius(radius, radius)
        // The gradient fills the whole draw area.
        drawWithContent.drawRoundRect(
            brush = gradient,
            size = drawWithContent.size,
            cornerRadius = cornerRadius,
        )
    }
}
