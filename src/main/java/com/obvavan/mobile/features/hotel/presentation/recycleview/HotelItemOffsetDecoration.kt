/*
 * Sets the spacing around each hotel list row according to its RecyclerViewType, read from
 * HotelAdapter at the row's adapter position. All offsets are derived from the small dimension
 * resource, in pixels.
 */
package com.obvavan.mobile.features.hotel.presentation.recycleview

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobileapp.R

class HotelItemOffsetDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val itemSpacing: Int =
        context.resources.getDimensionPixelSize(R.dimen.small)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position: Int = parent.getChildAdapterPosition(view)
        // A view with no adapter position reports a negative position. In that case, or with any
        // other adapter, the offsets stay as the base call set them.
        val adapter: RecyclerView.Adapter<*> = parent.adapter ?: return
        if (adapter !is HotelAdapter || position < 0) return
        val memberAdapter: HotelAdapter = adapter
        (memberAdapter.getItemViewType(position).let(RecyclerViewType.Companion::fromOrdinal)
            ?: RecyclerViewType.EmptyItemType).let {
            when (it) {
                RecyclerViewType.BasicInfoType->{
                    // Negative side offsets widen the info row past the list edges. With
                    // itemSpacing 16 px, outRect becomes (-16, 0, -16, 16).
                    val spacing=-itemSpacing
                    outRect.set(spacing, 0, spacing, itemSpacing)

                }
              RecyclerViewType.GalleryTypePortrait,RecyclerViewType.GalleryTypeLandscape -> {
                    // Gallery cells get a quarter of the spacing at the sides and half on top.
                    // With 16 px that gives (4, 8, 4, 0).
                    val spacing=itemSpacing/4
                    outRect.set(spacing,itemSpacing/2, spacing, 0)

                }
                else -> outRect.set(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
            }
        }
    }
}
