/*
 * A selectable tab used by a segmented control. The constructor inflates the item layout into this
 * frame and binds it. setSelected then restyles the item each time the selected state changes:
 * background, text colour and checkmark. setupSegment fills in the title.
 */
package com.obvavan.style.widgets.controls.segmentedControl

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvavan.mobileapp.R
import com.obvavan.style.databinding.SegmentedItemBinding

class SegmentedItem(context: Context) : FrameLayout(context) {

    private val binding: SegmentedItemBinding

    /** The words' colour while unselected. */
    var unselectedTextColor = R.color.white

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so the inflated
        // view becomes this frame's single child.
        val view = LayoutInflater.from(context).inflate(R.layout.segmented_item, this, false)
        addView(view)
        binding = SegmentedItemBinding.bind(view)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Selected items get the white background, black text and a leading checkmark. Unselected
        // items get the clear background, unselectedTextColor and no drawables.
        if(isSelected) {
            binding.background.setBackgroundResource(R.drawable.button_bg_white)
            binding.segmentedItemTitle.setTextColor(resources.getColor(R.color.black, context.theme))
            binding.segmentedItemTitle.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_checkmark, context.theme), null, null, null)
        }
        else {
            binding.background.setBackgroundResource(R.drawable.button_bg_clear)
            binding.segmentedItemTitle.setTextColor(resources.getColor(unselectedTextColor, context.theme))
            binding.segmentedItemTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        }
    }

    fun setupSegment(title: String?) {
        // A null title becomes an empty string, so a reused item never keeps its old title.
        binding.segmentedItemTitle.setTextProcessed(title ?: "")
    }
}
