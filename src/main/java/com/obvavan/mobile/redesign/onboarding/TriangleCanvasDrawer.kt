/*
 * Draws an upward-pointing triangle with its apex at the top center and its base along the bottom
 * edge. The triangle is filled first, then its two slanted sides are stroked. Base width and
 * height are given in dp.
 */
package com.obvavan.mobile.redesign.onboarding

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Implements the function type, so an instance can be passed wherever a (DrawScope) -> Unit is
 * expected.
 */
class TriangleCanvasDrawer(
  private val fillColor: Color,
  private val arrowWidth: Float,
  private val arrowHeight: Float,
  private val strokeColor: Color,
) : (DrawScope) -> Unit {

  override fun invoke(drawScope: DrawScope) {
    val path = Path()

    drawScope.run {
      // Converted with the scope's density: at density 2, arrowWidth 16 gives 32 px, so the apex
      // sits at x = 16.
      val width = arrowWidth.dp.toPx()
      val height = arrowHeight.dp.toPx()

      path.let { p ->
        p.moveTo(width / 2f, 0f)
        p.lineTo(width, height)
        p.lineTo(0f, height)
        p.close()
      }

      drawPath(
        path = path,
        color = fillColor,
      )

      // The left side ends at x = 1 px instead of 0. Only the two slanted sides are stroked, never
      // the base.
      drawLine(
        color = strokeColor,
        start = Offset(x = width / 2f, y = 0f),
        end = Offset(x = 1f, y = height),
        strokeWidth = 1f.dp.toPx(),
      )

      drawLine(
        color = strokeColor,
        start = Offset(x = width / 2f, y = 0f),
        end = Offset(x = width, y = height),
        strokeWidth = 1f.dp.toPx(),
      )
    }
  }
}
