/*
 * Gives the image header row a top gap of spacing_large and gives every other row a zero offset.
 * This applies only when the list's adapter is a BFRecyclerAdapter. For any other adapter, all
 * rows keep the default offsets from super.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter
import com.obvavan.mobileapp.R

class SelectBedPackageOffsetDecoration(context: FragmentActivity) : RecyclerView.ItemDecoration() {

    /**
     * Read once at construction and converted to whole pixels.
     */
    private val offsetPx = context.resources.getDimensionPixelSize(R.dimen.spacing_large)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val childPos = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter

        // getChildAdapterPosition returns -1 for a view that is being removed or has no adapter
        // position yet. Such a view keeps the default offsets.
        if (adapter is BFRecyclerAdapter && childPos >= 0) {
            val viewType = adapter.getItemViewType(childPos)
            // The view type int is read back as a RecyclerViewType ordinal.
            val type = RecyclerViewType.fromOrdinal(viewType)

            if (type == RecyclerViewType.BFBedImageHeader) {
                outRect.set(0, offsetPx, 0, 0)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }
}
