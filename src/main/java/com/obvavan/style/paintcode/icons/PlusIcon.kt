package com.obvavan.style.paintcode.icons

import android.graphics.Canvas
import com.obvavan.style.FSStyleKit
import com.obvavan.style.paintcode.PaintCodeIcon

class PlusIcon protected constructor() : PaintCodeIcon(null, null, 0) {
    override fun onDraw(canvas: Canvas) {
        // Base drawing runs first, so the plus is painted on top.
        super.onDraw(canvas)
        FSStyleKit.drawPlus(canvas, this.rectF, this.fillColor)
    }
}
