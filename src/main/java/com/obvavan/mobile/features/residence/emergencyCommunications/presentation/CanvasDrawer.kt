/*
 * Draws one decoration into a Compose draw scope, picked by an integer mode: a thin rule under the
 * drawn area or a filled circle. The instance is itself a DrawScope lambda, so it can be passed
 * straight to a drawing modifier or Canvas. Every branch rebuilds the Compose Color from the same
 * packed value.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** [color] holds the packed value of a Compose [Color]. */
class CanvasDrawer(
    val color: Long,
    val mode: Int
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            when (mode) {
                0 -> {
                    // Modes 0 and 1 draw a 1 dp line across the full width, 3 dp below the bottom
                    // edge. The line therefore lands outside the measured bounds, as an underline.
                    drawLine(
                        color = Color(color.toULong()),
                        start = Offset(0f, size.height + 3.dp.toPx()),
                        end = Offset(size.width, size.height + 3.dp.toPx()),
                        strokeWidth = 1.dp.toPx()
                    )
                }

                1 -> {
                    drawLine(
                        color = Color(color.toULong()),
                        start = Offset(0f, size.height + 3.dp.toPx()),
                        end = Offset(size.width, size.height + 3.dp.toPx()),
                        strokeWidth = 1.dp.toPx()
                    )
                }

                2 -> {
                    // The radius is half the shorter side, so a 40 by 24 px area gives a 12 px
                    // radius. With no explicit center, DrawScope uses the area center, which makes
                    // this the same circle as mode 3.
                    drawCircle(
                        color = Color(color.toULong()),
                        radius = size.minDimension / 2f
                    )
                }

                3 -> {
                    drawCircle(
                        color = Color(color.toULong()),
                        radius = size.minDimension / 2f,
                        center = center
                    )
                }

                4 -> {
                    // Mode 4 draws a fixed 2.5 dp dot and any other mode draws a 4 dp dot, both
                    // centered whatever the size.
                    drawCircle(
                        color = Color(color.toULong()),
                        radius = 2.5.dp.toPx(),
                        center = center
                    )
                }

                else -> {
                    drawCircle(
                        color = Color(color.toULong()),
                        radius = 4.dp.toPx(),
                        center = center
                    )
                }
            }
        }
    }
}
