/*
 * Inflates a row that holds a label and an icon, and adds it as the only child of this
 * ConstraintLayout. The row fills the width and takes its height from a dimension resource.
 * setText then fills both parts of the row.
 */
package com.obvavan.style.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.obvavan.mobileapp.R
import com.obvavan.style.databinding.ButtonLeftIconBinding

class FsLeftIconButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with no parent, so nothing is attached until the init block adds the root.
     */
    val binding = ButtonLeftIconBinding.inflate(LayoutInflater.from(context))

    init {
        this.addView(
            binding.root,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.button_left_icon_height).toInt()
            )
        )

    }

    /** Shows the text with the icon of the given type at its start. */
    fun setText(text: String, icon: com.obvavan.style.paintcode.icons.InternalContentIconType) {
        binding.label.text = text
        // The icon type's drawable field is used as an image resource id.
        binding.icon.setImageResource(icon.drawable)
    }
}
