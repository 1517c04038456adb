/*
 * Draws a ring of eight short radial strokes around the center of the draw scope, each at its
 * index times dotAngleStep plus the current rotation value. Changing the rotation state turns the
 * whole ring. Opacity rises with the index, so the strokes fade from faint to fully opaque around
 * the circle.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.cos
import kotlin.math.sin

internal class SpinnerDotsDrawer(
    private val dotAngleStep: Float,
    private val radius: Float,
    private val dotInset: Float,
    private val dotColor: Color,
    private val strokeWidth: Float,
    private val rotationState: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        repeat(8) { index ->
            val angleRad = Math.toRadians((index * dotAngleStep + rotationState.value).toDouble())
            // Each stroke runs outward along its angle from radius minus dotInset to radius, so
            // dotInset sets its length; a radius of 40 with an inset of 10 draws from 30 to 40.
            val dotStart = Offset(
                x = drawScope.center.x + (radius - dotInset) * cos(angleRad).toFloat(),
                y = drawScope.center.y + (radius - dotInset) * sin(angleRad).toFloat()
            )
            val dotEnd = Offset(
                x = drawScope.center.x + radius * cos(angleRad).toFloat(),
                y = drawScope.center.y + radius * sin(angleRad).toFloat()
            )
            drawScope.drawLine(
                color = dotColor.copy(alpha = (index + 1) / 8f),
                start = dotStart,
                end = dotEnd,
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round
            )
        }
    }
}
