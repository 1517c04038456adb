/*
 * Holds a row of SegmentedItem views built by setup and records the chosen positions in
 * selectedIndexArray, in single- or multiple-choice mode. A tap calls selectItem, which updates
 * the array and the views' selected flags together and then calls clickListener. singleChoice and
 * maxSelectedItems are read on each tap. unselectedTextColor is read only in setup, so it must be
 * set before setup.
 */
package com.obvavan.style.widgets.controls.segmentedControl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.obvavan.mobileapp.R

import com.obvavan.style.databinding.ViewSegmentedControlBinding

class SegmentedControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Passing this as parent attaches the inflated views straight away, so no addView is needed.
     */
    private val binding: ViewSegmentedControlBinding = ViewSegmentedControlBinding
        .inflate(LayoutInflater.from(context), this)

    var singleChoice = true
    var selectedIndexArray = ArrayList<Int>()
    var maxSelectedItems = 1
    /** The words' colour of an unselected segment, given to the segments that setup makes. */
    var unselectedTextColor = R.color.white
    private var clickListener: View.OnClickListener? = null

    /** The segment views, for Java callers (a function, so `binding` inside `with(control)` keeps its meaning). */
    fun getBinding(): ViewSegmentedControlBinding = binding

    fun setClickListener(clickListener: View.OnClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Only the views' flags are reset; selectedIndexArray keeps its entries.
     */
    fun clearSelection() {
        for (i in 0 until binding.segmentContainer.childCount) {
            binding.segmentContainer.getChildAt(i).isSelected = false
        }
    }

    fun selectItem(index: Int) {
        if (singleChoice) {
            // Tapping the already selected item returns before clickListener is called.
            if (selectedIndexArray.contains(index)) return

            selectedIndexArray.apply {
                clear()
                add(index)
            }

            clearSelection()

            // index must be a valid child position.
            binding.segmentContainer.getChildAt(index).isSelected = true

        } else {
            // MultipleChoice
            val selectedItem = selectedIndexArray.indexOf(index)

            if (selectedItem != -1) {
                selectedIndexArray.removeAt(selectedItem)
            } else {
                // Example: with maxSelectedItems 2 and [0, 2] selected, tapping 1 gives 3 > 2. The
                // tap is rejected and no listener is called.
                if (selectedIndexArray.size + 1 > maxSelectedItems) {
                    return
                }

                selectedIndexArray.add(index)
            }

            binding.segmentContainer.getChildAt(index).run {
                // The flag is flipped rather than set from the array, so it matches the array only
                // while both change together here.
                isSelected = !isSelected
            }
        }

        // Called for each accepted change, including a deselection in multiple-choice mode.
        clickListener?.onClick(this)
    }

    fun setup(items: ArrayList<String>) {
        binding.apply {
            segmentContainer.removeAllViews()
            // The old indices are cleared so they cannot point at the new segments.
            selectedIndexArray.clear()

            items.forEachIndexed { index, item ->
                val segment = SegmentedItem(context).apply {
                    setupSegment(item)
                    // Copied once here; later changes to the field do not reach segments already
                    // built.
                    unselectedTextColor = this@SegmentedControl.unselectedTextColor
                }

                segment.setOnClickListener { selectItem(index) }
                segmentContainer.addView(segment)
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
