/*
 * A view that paints a plus icon, handing the shapes to the style kit's drawing routine.
 */
package com.obvavan.style.paintcode.icons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.obvavan.style.FSStyleKit
import com.obvavan.style.paintcode.PaintCodeIcon

class PlusIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PaintCodeIcon(context, attrs, defStyle) {
    override fun onDraw(canvas: Canvas) {
        // Base drawing runs first, so the plus is painted on top of it.
        super.onDraw(canvas)
        FSStyleKit.drawPlusIcon(canvas, this.rectF, this.fillColor)
    }
}
