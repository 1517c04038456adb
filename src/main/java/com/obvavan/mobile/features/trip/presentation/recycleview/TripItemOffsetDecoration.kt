/*
 * Spaces trip list rows by view type, but only when the adapter is a TripAdapter; for any other
 * adapter the rect keeps the zero offsets set by the base call. One pixel offset drives every
 * case. Contextual rows get negative side offsets that stretch them outward by that amount, plus a
 * bottom gap, and itinerary rows get side offsets only. Gallery rows get fractions of the offset,
 * and all other rows get the full offset on every side.
 */
package com.obvavan.mobile.features.trip.presentation.recycleview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.RecyclerItemType
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

class TripItemOffsetDecoration : RecyclerView.ItemDecoration {
    private var mItemOffset = 0

    constructor(context: Context, itemOffsetId: Int) {
        mItemOffset = context.resources.getDimensionPixelSize(itemOffsetId)
    }

    constructor(itemOffset: Int) {
        mItemOffset = itemOffset
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)

        (parent.adapter as? TripAdapter)?.let {
            // getChildAdapterPosition returns a negative value for a view no longer tied to an
            // adapter position, such as one being removed, so no type can be looked up for it.
            if (itemPosition < 0) return

            // A null type falls back to EmptyItemType, which matches none of the checks below and
            // so gets the full offset on all four sides.
            val type = RecyclerViewType.fromOrdinal(it.getItemViewType(itemPosition)) as RecyclerItemType?
                ?: RecyclerViewType.EmptyItemType
            when {
                type.isContextualType() -> {
                    outRect.set(
                        -mItemOffset, 0, -mItemOffset,
                        mItemOffset
                    )
                }
                type.isItineraryType() -> {
                    outRect.set(
                        mItemOffset, 0, mItemOffset,
                        0
                    )
                }
                // With an offset of 10 px, integer division gives 2 px on each side and 5 px on
                // top; any offset under 4 px gives zero side spacing.
                type.isGalleryType() -> {
                    outRect.set(
                        mItemOffset / 4, mItemOffset / 2, mItemOffset / 4,
                        0
                    )
                }
                else -> outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset)
            }
        }
    }

    private fun RecyclerItemType.isItineraryType(): Boolean =
        this == RecyclerViewType.ItineraryReservationArrivalType ||
            this == RecyclerViewType.ItineraryReservationDepartureType ||
            this == RecyclerViewType.ItineraryActivityType ||
            this == RecyclerViewType.ItineraryReservationTransportType ||
            this == RecyclerViewType.ItineraryReservationTransportInviteType

    private fun RecyclerItemType.isGalleryType(): Boolean =
        this == RecyclerViewType.GalleryTypePortrait ||
            this == RecyclerViewType.GalleryTypeLandscape

    private fun RecyclerItemType.isContextualType(): Boolean =
        this == RecyclerViewType.TripContextual
}
