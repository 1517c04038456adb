package com.obvavan.mobile.widget.compose

import androidx.compose.ui.geometry.CornerRadiusKt
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNodeDrawScope

/**
 * Draws the gradient with corners whose x and y radius are both radius.
 */
public final class RoundedGradientDrawLambda(val radius: Float, val gradient: LinearGradient) :
    Function1<ContentDrawScope, Unit> {
    override fun invoke(drawWithContent: ContentDrawScope) {
        val cornerRadius = CornerRadiusKt.a(radius, radius)
        // This cast throws ClassCastException if the draw scope is not a LayoutNodeDrawScope.
        val h = (drawWithContent as LayoutNodeDrawScope).a.h()
        DrawScope.w0(
            drawWithContent,
            gradient,
            0L,
            h,
            cornerRadius,
            null,
            242
        )
    }
}
