package com.obvavan.mobile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An image span centred on the middle of the text line, rather than resting on its baseline.
 */
class VerticalImageSpan(context: Context, @DrawableRes resourceId: Int) : ImageSpan(context, resourceId) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val textMetrics = paint.fontMetricsInt
            val centerY = textMetrics.ascent + (textMetrics.descent - textMetrics.ascent) / 2
            val halfHeight = (bounds.bottom - bounds.top) / 2
            fm.ascent = centerY - halfHeight
            fm.top = fm.ascent
            fm.descent = centerY + halfHeight
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val image = drawable
        val textMetrics = paint.fontMetricsInt
        val centerY = y + textMetrics.descent - (textMetrics.descent - textMetrics.ascent) / 2
        canvas.save()
        canvas.translate(x, centerY - (image.bounds.bottom - image.bounds.top) / 2f)
        image.draw(canvas)
        canvas.restore()
    }
}
