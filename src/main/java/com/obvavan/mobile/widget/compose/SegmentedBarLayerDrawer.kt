/*
 * Draws the component's content, then a rounded rectangle one segment wide over it at the slider's
 * x offset. The rectangle is blended with Xor, so where the capsule covers content, both are
 * cleared.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/** Draws the content, then blends the highlight capsule at the slider offset over it. */
internal class SegmentedBarLayerDrawer(
    private val segments: List<Any>,
    private val cornerRadius: Float,
    private val barColor: Color,
    private val offsetState: State<androidx.compose.ui.unit.Dp>,
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope): Unit = with(scope) {
        // The content must be drawn first so that Xor has destination pixels to combine with.
        drawContent()
        val sliderOffset = Offset(offsetState.value.toPx(), 0f)
        // Each segment gets an equal share of the width. For example, a 300px bar with 3 segments
        // gives a capsule 100px wide and full height.
        val segmentSize = Size(size.width / segments.size, size.height)
        // cornerRadius is read as a dp value and converted to pixels.
        val radius = CornerRadius(cornerRadius.dp.toPx(), cornerRadius.dp.toPx())
        drawRoundRect(
            color = barColor,
            topLeft = sliderOffset,
            size = segmentSize,
            cornerRadius = radius,
            blendMode = BlendMode.Xor,
        )
    }
}
