package com.obvavan.style.paintcode.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.obvavan.style.FSStyleKit

/**
 * The back button: a left arrow in the fill colour.
 */
class LeftArrowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PaintCodeButton(context, attrs, defStyle) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        FSStyleKit.drawArrowLeftIcon(canvas, rectF, fillColor)
    }
}
