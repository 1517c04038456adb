/*
 * Adds space of the given number of pixels around rows in a RecyclerView, picking which edges get
 * it from the row's view type.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BFItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view with no adapter position gets spacing on all four sides; a view with a position
        // but no adapter keeps the offsets the base call set.
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) {
            val adapter = parent.adapter
            if (adapter != null) {
                val viewType = adapter.getItemViewType(position)

                // View type ids from RecyclerViewType
                if (viewType == 171) {
                    outRect.set(spacing, 0, spacing, 0)
                } else if (viewType == 182) {
                    outRect.set(spacing, spacing, spacing, 0)
                } else if (viewType == 190) {
                    outRect.set(spacing, spacing, spacing, 0)
                } else {
                    outRect.set(spacing, spacing, spacing, spacing)
                }
            }
        } else {
            outRect.set(spacing, spacing, spacing, spacing)
        }
    }
}
