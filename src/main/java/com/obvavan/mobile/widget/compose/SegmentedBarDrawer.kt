package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

/**
 * Custom ContentDrawScope.() -> Unit.
 *
 * Draws a rounded capsule for the selected segment, inset by 8dp, and then draws the
 * highlight layer (content plus highlight capsule) inside its own saved layer.
 */
internal class SegmentedBarDrawer(
    private val segments: List<Any>,
    private val cornerRadius: Float,
    private val barColor: Color,
    private val offsetState: State<androidx.compose.ui.unit.Dp>,
    private val highlightColor: Color,
) : (ContentDrawScope) -> Unit {

    /**
     * The background capsule goes straight onto the canvas first. The content and highlight then
     * draw over it from the saved layer.
     */
    override fun invoke(scope: ContentDrawScope): Unit = with(scope) {
        // The inset is applied on every side. Example at density 1: a 300px bar with 3 segments
        // gives segmentWidth 100, a capsule 84px wide at x = offset + 8.
        val inset = 8.dp.toPx()
        val sliderOffset = Offset(
            offsetState.value.toPx() + inset,
            inset
        )
        // An empty segments list makes this a float division by zero, giving an infinite width.
        val segmentWidth = size.width / segments.size
        val segmentSize = Size(
            width = segmentWidth - inset * 2,
            height = size.height - inset * 2,
        )
        // cornerRadius is in dp and is converted to pixels here.
        val radius = CornerRadius(cornerRadius.dp.toPx(), cornerRadius.dp.toPx())

        // 1. Background capsule — drawn directly, outside the saved layer.
        drawRoundRect(
            color = barColor,
            topLeft = sliderOffset,
            size = segmentSize,
            cornerRadius = radius,
        )

        // 2. Highlight layer — drawn in a saved layer so its blend mode only mixes
        //    the highlight capsule with the content.
        val highlightLayer = SegmentedBarLayerDrawer(
            segments = segments,
            cornerRadius = cornerRadius,
            barColor = highlightColor,
            offsetState = offsetState,
        )
        val canvas = drawContext.canvas.nativeCanvas
        // Null bounds make the layer cover the whole canvas. restoreToCount composites the Xor
        // result onto the capsule drawn above.
        val saveCount = canvas.saveLayer(null, null)

        highlightLayer(this)

        canvas.restoreToCount(saveCount)
    }
}
