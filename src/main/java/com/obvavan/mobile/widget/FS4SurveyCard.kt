/*
 * Survey card view that inflates its layout and exposes the close button, the description and the
 * rating bar to callers. Its only constructor reads optional background and content colours from
 * XML, using the circularSegmentedControlAttrs styleable, and applies them to the inflated
 * children.
 */
package com.obvavan.mobile.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obvavan.mobile.databinding.ViewSurveyCardBinding
import com.obvavan.style.R
import com.obvavan.style.widgets.fs4style.FS4RatingBar

class FS4SurveyCard : FrameLayout {

     /**
      * This property initialiser runs before the constructor body, so the child views already
      * exist when the colours are applied.
      */
     private val binding: ViewSurveyCardBinding = ViewSurveyCardBinding.inflate(LayoutInflater.from(context), this, true)

    val closeButton: ImageView = binding.closeButton
    val description: TextView = binding.description
    val ratingBar: FS4RatingBar = binding.ratingBar

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0) {

        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.circularSegmentedControlAttrs
            )
            // If reading either attribute throws, any colour still pending is skipped, but the
            // attribute array is always recycled.
            try {
                attributes.getColorStateList(R.styleable.circularSegmentedControlAttrs_backgroundColor)
                    ?.let { setBackgroundColor(it) }

                attributes.getColorStateList(R.styleable.circularSegmentedControlAttrs_contentColor)
                    ?.let { setContentColor(it) }

            } catch (e: Exception) {
                // Invalid attribute values are ignored
            } finally {
                attributes.recycle()
            }
        }
    }

    private fun setContentColor(contentColor: ColorStateList) {
        // The close icon and the rating bar take only the default colour, so they lose any
        // state-specific colours. The description keeps the full state list.
        closeButton.imageTintList = ColorStateList.valueOf(contentColor.defaultColor)
        description.setTextColor(contentColor)
        ratingBar.setIconColor(contentColor.defaultColor)
    }

    private fun setBackgroundColor(backgroundColor: ColorStateList) {
        // Paints the inflated layout's root rather than this FrameLayout. This private method
        // overloads View's Int version by parameter type.
        binding.root.setBackgroundColor(backgroundColor.defaultColor)
    }
}
