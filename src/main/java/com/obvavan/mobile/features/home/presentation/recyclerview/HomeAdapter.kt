/*
 * Creates and binds the home screen's card holders. onCreateViewHolder turns the view type back
 * into a RecyclerViewType and builds the matching holder, and onBindViewHolder passes the item at
 * a position, together with the adapter's one shared action listener, to that holder's bind. Each
 * holder then decides what a tap sends through that listener.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

class HomeAdapter : FSRecyclerViewAdapter() {

    /**
     * viewType is read as a RecyclerViewType ordinal, so the types reported for items must be
     * those ordinals or the wrong holder is built.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolderWithListener = when (RecyclerViewType.fromOrdinal(viewType)) {
        // Each home type listed maps to one holder; any other type falls through to
        // FSEmptyViewHolder rather than failing.
        RecyclerViewType.HomeBookingType -> BookingVewHolder.newInstance(parent)
        RecyclerViewType.HomeReservationType -> ReservationVewHolder.newInstance(parent)
        RecyclerViewType.HomeAllHotelsType -> AllHotelsVewHolder.newInstance(parent)
        RecyclerViewType.HomeAllResidencesType -> AllResidencesVewHolder.newInstance(parent)
        RecyclerViewType.HomePrivateJetType -> PrivateJetVewHolder.newInstance(parent)
        RecyclerViewType.HomePrivateJetDestinationType -> PrivateJetDestinationViewHolder.newInstance(parent)
        RecyclerViewType.HomePrivateResidenceType -> PrivateResidenceViewHolder.newInstance(parent)
        RecyclerViewType.HomeFitnessType -> FitnessViewHolder.newInstance(parent)
        RecyclerViewType.HomeShopType -> ShopViewHolder.newInstance(parent)
        RecyclerViewType.HomeLWCType -> HomeLeadWithCareHolder.newInstance(parent)
        RecyclerViewType.HomeMobileKeyType -> MobileKeyHolder.newInstance(parent)
        RecyclerViewType.HomePrivateRetreatsType -> PrivateRetreatsVewHolder.newInstance(parent)
        RecyclerViewType.HomeEliteCardType -> HomeEliteCardVewHolder.newInstance(parent)
        RecyclerViewType.HomeFeaturedPropertyType -> HomeFeaturedPropertyVewHolder.newInstance(parent)
        else -> FSEmptyViewHolder.create(parent)
    }

    /**
     * getItem and itemActionListener come from FSRecyclerViewAdapter; the holder, not the adapter,
     * checks whether the item is its own type.
     */
    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), itemActionListener)
    }
}
