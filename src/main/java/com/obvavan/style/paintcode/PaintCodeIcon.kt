/*
 * Base view for icons drawn in density-independent units. On creation it reads the fill color from
 * index 0 of the styleable, falling back to red, and turns on a software layer. onDraw scales the
 * canvas by the screen density and sizes rectF to the view in dp, so a subclass should call
 * super.onDraw before drawing into rectF.
 */
package com.obvavan.style.paintcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.obvavan.style.R

abstract class PaintCodeIcon(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int
) :
    View(context, attributeSet, defStyle) {

    var rectF: RectF = RectF()

    var fillColor: Int = Color.RED


    init {

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.fs4DropdownAttrs, defStyle, 0)
        fillColor = typedArray.getColor(0, fillColor)

        typedArray.recycle()

        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val scale = resources.displayMetrics.density
        // With density 2 and a 96 px wide view, the canvas is doubled and rectF.right becomes 48;
        // left and top stay 0.
        canvas.scale(scale, scale)

        rectF.right = (width / scale).toFloat()
        rectF.bottom = (height / scale).toFloat()
    }
}
