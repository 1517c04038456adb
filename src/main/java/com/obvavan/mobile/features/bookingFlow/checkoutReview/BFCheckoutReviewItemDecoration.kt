/*
 * Adds horizontal padding of the default spacing dimension to each RecyclerView item whose view
 * type is not 188. Items of that type, and lists with no adapter, keep the zero offsets set by the
 * base class.
 */
package com.obvavan.mobile.features.bookingFlow.checkoutReview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobileapp.R

class BFCheckoutReviewItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        with(parent) {
            val space = parent.context.resources.getDimensionPixelSize(R.dimen.spacing_default)
            val position = getChildAdapterPosition(view)
            // A view being removed or not yet bound has no adapter position, so its view type
            // cannot be looked up and its offsets stay at zero.
            if (position == RecyclerView.NO_POSITION) return
            when (adapter?.getItemViewType(position)) {
                // No adapter or view type 188: leave the offsets untouched
                null, 188 -> {
                }
                else -> {
                    // Set padding to the left and right
                    outRect.set(space, 0, space, 0)
                }
            }
        }
    }
}
