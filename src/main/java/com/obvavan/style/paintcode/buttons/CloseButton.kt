package com.obvavan.style.paintcode.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.obvavan.style.FSStyleKit

/**
 * The close button: a cross in the fill colour.
 */
class CloseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PaintCodeButton(context, attrs, defStyle) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        FSStyleKit.drawV2CloseIcon(canvas, rectF, fillColor)
    }
}
