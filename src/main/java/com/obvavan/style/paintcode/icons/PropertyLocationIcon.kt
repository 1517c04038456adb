package com.obvavan.style.paintcode.icons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.obvavan.style.FSStyleKit
import com.obvavan.style.paintcode.PaintCodeIcon

/** The property-location pin, drawn by FSStyleKit in the fill colour. */
class PropertyLocationIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PaintCodeIcon(context, attrs, defStyle) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        FSStyleKit.drawPropertyLocationIcon(canvas, this.rectF, this.fillColor)
    }
}
