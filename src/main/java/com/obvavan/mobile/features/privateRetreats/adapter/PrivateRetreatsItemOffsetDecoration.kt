/*
 * Adds spacing around rows of chosen view types in a RecyclerView; all other rows keep the
 * superclass offsets.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobileapp.R

class PrivateRetreatsItemOffsetDecoration(context: FragmentActivity) : RecyclerView.ItemDecoration() {
    /**
     * Read once at construction, in pixels.
     */
    val spacing = context.resources.getDimensionPixelSize(R.dimen.small)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Views being removed or not yet laid out report NO_POSITION and get no extra offset; a
        // missing adapter does the same.
        parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
            parent.adapter?.run {
                when (getItemViewType(position)) {
                    // view types that get the gallery offsets
                    75, 76 -> {
                        // Integer division: with spacing 16 this gives 4 left and right, 8 top and
                        // 0 bottom, so two neighbours sit 8 apart.
                        outRect.set(spacing / 4, spacing / 2, spacing / 4, 0)
                    }
                }
            }
        }
    }

}
