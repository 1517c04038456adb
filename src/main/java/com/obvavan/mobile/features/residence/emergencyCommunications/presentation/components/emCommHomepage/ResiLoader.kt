/*
 * Provides three loading indicators: a full-screen Material circular indicator over a mask colour,
 * a full-screen custom spinner, and the spinner itself. circularSpinner runs an endless linear
 * 0–360° transition. On each frame it draws eight spokes whose positions jump in 45° steps and
 * whose alpha rises from 1/8 to 1, giving a ticking ring with a fading tail.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.obvavan.mobile.theme.FSTheme
import kotlin.math.cos
import kotlin.math.sin

/**
 * Full-screen circular progress indicator on a solid background.
 */
@Composable
internal fun backgroundLoader(
    modifier: Modifier = Modifier,
    backgroundColor: Color = FSTheme.customColorsPalette.colorSurfacePalette.mask,
    progressColor: Color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
) {
    // The caller's modifier is applied first. After that the box always fills the available space
    // and paints the background behind the centred indicator.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = progressColor)
    }
}

/**
 * Full-screen loader showing the animated spinner in the centre.
 */
@Composable
internal fun fullScreenLoader() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // 8 spokes, one full turn every 1200 ms.
        circularSpinner(
            size = FSTheme.dimens.progressSize,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            durationMillis = 1200
        )
    }
}

/**
 * Circular spinner of 8 spokes that turns once per [durationMillis].
 */
@Composable
internal fun circularSpinner(
    size: Dp,
    color: Color,
    durationMillis: Int
) {
    val infinite = rememberInfiniteTransition(label = "")
    // Restart jumps from 360 back to 0, which is the same angle, so the loop shows no seam.
    val rotation = infinite.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    val dots = 8
    val stepAngle = 360f / dots
    val density = LocalDensity.current
    // Spokes reach size/3 from the centre. Round caps add half the stroke, which is 0.1 of the
    // radius, so each tip ends at about 0.37 of size, inside the canvas half-width of size/2. For
    // a size of 48 dp: radius 16 dp, inner radius 8 dp, stroke 3.2 dp.
    val radius = with(density) { (size / 3f).toPx() }
    val innerRadius = 0.5f * radius
    val strokeWidth = 0.2f * radius

    // Because rotation.value is read inside the draw lambda, each animation frame only redraws the
    // canvas instead of recomposing.
    Canvas(modifier = Modifier.size(size)) {
        // Snap the rotation to whole steps so the spokes tick around the ring.
        val currentStep = (rotation.value / stepAngle).toInt()
        for (index in 0 until dots) {
            // At a rotation of 100°, the step is 2: index 0 is drawn at 90° with alpha 1/8, and
            // index 7 at 405° (that is, 45°) with alpha 1. The step rises every durationMillis/8,
            // which is 150 ms for 1200.
            val angle = Math.toRadians(((currentStep + index) * stepAngle).toDouble())
            // Canvas y grows downward, so rising angles turn clockwise on screen. The brightest
            // spoke therefore leads clockwise, with the dimmer ones trailing behind it.
            val direction = Offset(cos(angle).toFloat(), sin(angle).toFloat())
            drawLine(
                color = color.copy(alpha = (index + 1) / dots.toFloat()),
                start = center + direction * innerRadius,
                end = center + direction * radius,
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round
            )
        }
    }
}
