/*
 * Adds spacing around the items of the property care adapter, while contact items get no spacing
 * at all.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobileapp.R

class PropertyCareItemOffsetDecoration(context: FragmentActivity) :
    RecyclerView.ItemDecoration() {
    private val spacingPixels: Int = context.resources.getDimensionPixelSize(R.dimen.small)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? PropertyCareAdapter
        // The position is negative when the view has no adapter position, such as while it is
        // being removed; then, or with another adapter type, the offsets stay as the super call
        // left them.
        if (adapter == null || position < 0) return

        val viewType = RecyclerViewType.fromOrdinal(adapter.getItemViewType(position))
        when (viewType) {
            RecyclerViewType.CareContactType -> {
                outRect.set(0, 0, 0, 0)
            }
            else -> {
                // All four sides get the same spacing, so two neighbouring items end up two
                // spacings apart: 8 px on each item gives a 16 px gap.
                outRect.set(spacingPixels, spacingPixels, spacingPixels, spacingPixels)
            }
        }
    }
}
