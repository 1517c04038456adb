/*
 * Fills a container with one CircularSegment per string and keeps at most one segment selected.
 * setItems stores the callback, forgets the old selection and rebuilds the segments. Each
 * segment's click calls selectIndex with its position. selectIndex clears every segment, marks the
 * chosen one, records it and notifies indexChangedListener. Only a real change of index reaches
 * the listener.
 */
package com.obvavan.style.widgets.controls.segmentedControl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.obvavan.inroomdining.presentation.DelegatingCallback
import com.obvavan.mobileapp.R
import com.obvavan.style.databinding.ViewCircularSegmentedControlBinding
import com.obvavan.style.utilities.listeners.OnIndexChangedListener

class CircularSegmentedControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: ViewCircularSegmentedControlBinding = ViewCircularSegmentedControlBinding
        .inflate(LayoutInflater.from(context), this, false)

    var selectedIndex: Int? = null

    var indexChangedListener: OnIndexChangedListener? = null

    init {
        addView(binding.root)
    }

    fun selectIndex(index: Int) {
        if (selectedIndex != index) {
            for (i in 0 until binding.segmentContainer.childCount) {
                binding.segmentContainer.getChildAt(i).isSelected = false
            }

            // index must be within 0 until childCount; getChildAt returns null outside that range.
            binding.segmentContainer.getChildAt(index).isSelected = true

            // Assign property to later return when asked.
            selectedIndex = index

            // Invoked after selectedIndex is set, so the listener can read it.
            indexChangedListener?.invoke(index)
        }
    }

    fun setItems(
        items: ArrayList<String?>,
        invertedColors: Boolean,
        callback: DelegatingCallback?) {

        indexChangedListener = callback
        // After a rebuild, the first tap counts as a change even when it hits the old index.
        selectedIndex = null

        binding.apply {
            segmentContainer.removeAllViews()

            items.forEachIndexed { index, item ->
                val segment = CircularSegment(context).apply {
                    this.invertedColors = invertedColors
                    // A null item shows as empty text.
                    this.binding.circularSegmentedItemTitle.setTextProcessed(item ?: "")
                    // These styles equal what CircularSegment.setSelected(false) applies for the
                    // same invertedColors. Every segment therefore starts looking unselected
                    // without a setSelected call.
                    if (invertedColors) {
                        applyStyle(R.drawable.bg_black_circle_white_border, R.color.white)
                    } else {
                        applyStyle(R.drawable.bg_white_circle_black_border, R.color.black)
                    }
                }

                segment.setOnClickListener { selectIndex(index) }
                segmentContainer.addView(segment)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
