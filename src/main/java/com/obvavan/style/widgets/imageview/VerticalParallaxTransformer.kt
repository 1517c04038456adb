package com.obvavan.style.widgets.imageview

import android.graphics.Canvas
import android.view.View

/**
 * Moves the image by half of the view's distance from the middle of the window, so it scrolls
 * slower than its row.
 */
class VerticalParallaxTransformer {

    fun apply(view: View, canvas: Canvas) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val windowMiddle = view.rootView.height / 2f
        val viewMiddle = location[1] + view.height / 2f
        canvas.translate(0f, (windowMiddle - viewMiddle) / 2f)
    }
}
