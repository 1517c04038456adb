/*
 * Adds a moving highlight band over any composable. After the content is drawn, a grey-white-grey
 * horizontal gradient rect is painted on top and shifted sideways by an infinitely repeating
 * animation. The offset runs linearly from -400 to 1200 px every 1.6 s, then jumps back, so the
 * band sweeps left to right and restarts.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.withTransform

@Composable
fun Modifier.shimmer(gradientWidth: Float): Modifier {
    // The matching grey ends blend into the grey that the gradient clamps to beyond the band.
    val colors = listOf(
        Color.Gray.copy(alpha = 0.3f),
        Color.White.copy(alpha = 0.6f),
        Color.Gray.copy(alpha = 0.3f)
    )

    val transition = rememberInfiniteTransition(label = "Shimmer")
    // Values are pixels, not dp, so the sweep covers the same pixel span on every screen density.
    val translateAnim = transition.animateFloat(
        initialValue = -400f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1600, easing = LinearEasing)
        ),
        label = "Translate"
    )

    return drawWithContent {
        // The content is drawn first so the shimmer lies over it.
        drawContent()
        withTransform({
            // Clipped to the component's own bounds first, so the moved rect paints nothing
            // outside it.
            clipRect()
            translate(left = translateAnim.value, top = 0f)
        }) {
            // The rect has the component's size and is translated as a whole. At offset 300, it
            // spans 300 to width+300, so the leftmost 300 px stay uncovered, the band runs from
            // 300 to 300+gradientWidth, and the remainder shows the clamped grey.
            drawRect(
                brush = Brush.linearGradient(
                    colors = colors,
                    start = Offset(0f, 0f),
                    end = Offset(gradientWidth, 0f)
                ),
                size = size
            )
        }
    }
}
