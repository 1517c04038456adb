/*
 * A single circular segment whose background and title colour follow its selected state.
 * invertedColors swaps the two drawable and colour pairs. The owning control sets the first style
 * directly and later changes it through setSelected.
 */
package com.obvavan.style.widgets.controls.segmentedControl

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.obvavan.mobileapp.R
import com.obvavan.style.databinding.ViewCircularSegmentedItemBinding

class CircularSegment @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    /**
     * This must be set before setSelected is first called, since it is only read there.
     */
    var invertedColors = false

    val binding: ViewCircularSegmentedItemBinding = ViewCircularSegmentedItemBinding
        .inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun applyStyle(backgroundResource: Int, colorResource: Int) {
        binding.root.setBackgroundResource(backgroundResource)
        binding.circularSegmentedItemTitle.setTextColor(context.resources.getColor(colorResource))
    }

    override fun setSelected(isSelected: Boolean) {
        // super runs first so that this.isSelected below reads the new value.
        super.setSelected(isSelected)

        // Normal colours: selected gives bg_black_circle_white_border with white text, unselected
        // gives the white circle with black text. Inverted colours give the reverse.
        if (invertedColors) {
            if (this.isSelected) {
                applyStyle(R.drawable.bg_white_circle_black_border, R.color.black)
            } else {
                applyStyle(R.drawable.bg_black_circle_white_border, R.color.white)
            }
        } else {
            if (this.isSelected) {
                applyStyle(R.drawable.bg_black_circle_white_border, R.color.white)
            } else {
                applyStyle(R.drawable.bg_white_circle_black_border, R.color.black)
            }
        }
    }
}
