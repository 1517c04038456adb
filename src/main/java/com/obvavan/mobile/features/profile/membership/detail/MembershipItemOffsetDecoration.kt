package com.obvavan.mobile.features.profile.membership.detail

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobileapp.R

/**
 * Spacing of the membership detail grid: the two light cards that share a row keep a gap between
 * them and around them; the full-width items keep their own margins.
 */
class MembershipItemOffsetDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val itemSpacing: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_small)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return
        if (position < 0) return
        if (RecyclerViewType.fromOrdinal(adapter.getItemViewType(position)) == RecyclerViewType.SecondaryIconCardLight) {
            outRect.set(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
        }
    }
}
