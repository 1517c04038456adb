package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFRoomDetailsHeaderViewHolder

/**
 * Adapter for accommodation detail rows; each row's view type picks which view holder is built.
 */
class AccommodationAdapter : FSRecyclerViewAdapter() {

    /**
     * Assumes every holder from onCreateViewHolder is a CoreViewHolderWithListener; any other
     * holder would throw ClassCastException at this cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CoreViewHolderWithListener).bind(getItem(position), itemActionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unlisted view types fall back to an empty holder rather than failing, so unknown rows
        // render as blank space.
        return when (RecyclerViewType.fromValue(viewType)) {
            RecyclerViewType.ACCOMMODATION_DETAILS_HEADER -> AccommodationDetailsHeaderViewHolder.create(parent)

            RecyclerViewType.ACCOMMODATION_DETAILS_SMALL_HEADER -> AccommodationDetailsSmallHeaderViewHolder.create(parent)

            RecyclerViewType.ACCOMMODATION_DETAILS_IMAGE -> AccommodationDetailsImageViewHolder.create(parent)

            RecyclerViewType.ACCOMMODATION_DETAILS_FEATURE_ITEM -> AccommodationDetailsFeatureViewHolder.create(parent)

            RecyclerViewType.ACCOMMODATION_DETAILS_VIEW_AMENITIES -> AccommodationDetailsViewAmenitiesViewHolder.create(parent)

            RecyclerViewType.ACCOMMODATION_DETAILS_ACCESSIBILITY -> AccommodationDetailsAccessibilityViewHolder.create(parent)

            RecyclerViewType.PRIVATE_RETREAT_EXPLORE_RETREAT_ITEM -> AccommodationDetailsExploreRetreatItemViewHolder.create(parent)

            // The room header row reuses the booking flow's holder.
            RecyclerViewType.NBF_ROOM_DETAILS_HEADER -> BFRoomDetailsHeaderViewHolder.create(parent)

            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
