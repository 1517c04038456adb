/*
 * Adds horizontal spacing around RecyclerView items, using a dimension resource that is converted
 * to pixels once, at construction.
 */
package com.obvavan.mobile.features.residence.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemDecoration constructor(context: Context, @DimenRes dimensionId: Int) :
    RecyclerView.ItemDecoration() {

    val itemSpacing: Int

    init {
        // getDimensionPixelSize rounds to whole pixels; for example, 16dp at a density of 2 gives
        // 32.
        itemSpacing = context.resources.getDimensionPixelSize(dimensionId)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition != RecyclerView.NO_POSITION) {
            // The first item gets spacing on both sides and each later item only on its right, so
            // outer edges and gaps between neighbours are all one spacing wide.
            if (itemPosition == 0) {
                outRect.set(itemSpacing, 0, itemSpacing, 0)
                return
            }
            outRect.set(0, 0, itemSpacing, 0)
            return
        }
        // A view with no adapter position gets the spacing on all four sides.
        outRect.set(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
    }
}
