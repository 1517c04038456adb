package com.obvavan.style.paintcode.buttons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.obvavan.style.FSStyleKit

/**
 * The plus button: a plus sign in the fill colour (the housekeeping rows rotate it 45 degrees
 * into a cross while their order container is open).
 */
class PlusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PaintCodeButton(context, attrs, defStyle) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        FSStyleKit.drawPlusIcon(canvas, rectF, fillColor)
    }
}
