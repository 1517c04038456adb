package com.obvavan.style.widgets.imageview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that its transformer moves as the list holding it scrolls.
 */
class ScrollTransformImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var viewTransformer: VerticalParallaxTransformer? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Each frame re-reads the view's place on screen while the list scrolls.
        viewTreeObserver.addOnScrollChangedListener { if (viewTransformer != null) invalidate() }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        viewTransformer?.apply(this, canvas)
        super.onDraw(canvas)
        canvas.restore()
    }
}
