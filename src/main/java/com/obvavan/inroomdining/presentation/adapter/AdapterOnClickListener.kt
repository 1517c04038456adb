/*
 * Routes a single click handler, shared by many list adapters and controls, to the right owner.
 * Each instance is built with a row position, a numeric click code and the object that owns the
 * row. `onClick` casts the source to the type that matches the code and forwards the position to
 * it. The casts are unchecked, so a code paired with the wrong source throws `ClassCastException`
 * on click.
 */
package com.obvavan.inroomdining.presentation.adapter

import android.view.View
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.mobile.adapters.dining.DiningAdapter
import com.obvavan.mobile.adapters.dining.DiningType
import com.obvavan.mobile.adapters.dining.DiningTypedData
import com.obvavan.mobile.adapters.hotelInfo.AmenitiesLandingAdapter
import com.obvavan.mobile.adapters.makeRequest.HousekeepingOrderAdapter
import com.obvavan.mobile.adapters.navigation.DropdownMenuAdapter
import com.obvavan.mobile.adapters.spa.SpaAdapter
import com.obvavan.mobile.adapters.spa.SpaServiceAdapter
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.features.hotel.presentation.recycleview.FeaturedAccommodationsAdapter
import com.obvavan.mobile.fragments.dining.DiningFragment
import com.obvavan.mobile.fragments.dining.DiningFragmentDirections
import com.obvavan.mobile.fragments.dining.DiningFragmentEventHandler
import com.obvavan.mobile.modules.propertyContent.menu.MenuLinkAdapter
import com.obvavan.style.widgets.controls.segmentedControl.CircularSegmentedControl
import com.obvavan.style.widgets.controls.segmentedControl.SegmentedControl

/**
 * `position` and `viewType` are fixed when the listener is created, so a listener reused after
 * rows move still reports its original position.
 */
class AdapterOnClickListener(
    val position: Int,
    val viewType: Int,
    val source: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Dispatches on the click code. The codes are defined in the companion object, and any
        // code not listed there falls through to the `SegmentedControl` branch.
        when(viewType) {
            MENU_LINK_CLICK -> (source as MenuLinkAdapter).clickHandler(position)
            AMENITIES_LISTING_CLICK -> (source as AmenitiesLandingAdapter).listener?.navigateToAmenity(position)
            FEATURED_ACCOMM_CLICK -> (source as FeaturedAccommodationsAdapter).listener?.handleItemClick(position)
            HOUSEKEEPING_ADAPTER_CLICK -> {
                (source as HousekeepingOrderAdapter).let {
                    // A null `selectedPosition` means nothing was selected yet, so no old row is
                    // cleared and only the new position is stored.
                    val previousSelectedPosition = it.selectedPosition
                    previousSelectedPosition?.let { previousPosition ->
                        if (previousPosition != position) {
                            // Only a different previous row is cleared; clicking the selected row
                            // again skips this.
                            val previousViewHolder = it.recyclerView?.findViewHolderForAdapterPosition(previousPosition)
                            // `findViewHolderForAdapterPosition` yields null when the old row is
                            // not laid out or `recyclerView` is null, and then the un-highlight is
                            // skipped.
                            if (previousViewHolder is HousekeepingOrderAdapter.OrderItemViewHolder) {
                                previousViewHolder.unhighlight()
                            }
                        }
                    }
                    // This is stored even when the same row is clicked again.
                    it.selectedPosition = position
                }
            }
            SPA_ITEM_CLICK -> (source as SpaAdapter).listener.onItemClick(position)
            // The position is shifted down by one before it is passed on, so a click on row 3
            // reports item 2.
            SPA_SERVICES_ITEM_CLICK -> (source as SpaServiceAdapter).listener?.onItemClick(position - 1)
            MENU_DROPDOWN_ITEM_CLICK -> (source as DropdownMenuAdapter).itemClickListener?.handleItemClick(position)
            CIRCULAR_SEGMENTED_CONTROL_CLICK -> (source as CircularSegmentedControl).selectIndex(position)
            DINING_ADAPTER_CLICK -> {
                // The fragment is reached through the adapter's listener handler. Both the handler
                // and its fragment are cast, so any other handler type throws.
                val diningFragment = (source as DiningAdapter).listener.let { (it.handler as DiningFragmentEventHandler).fragment as DiningFragment }
                diningFragment.let {
                    val adapter = diningFragment.adapter
                    val itemType = adapter?.getItemViewType(position)
                    if (itemType == DiningType.Restaurant.value) {
                        // Reads the row's item from the fragment's own adapter, not from `source`,
                        // and takes its restaurant, which may be null.
                        val restaurant: Restaurant? = (diningFragment.adapter?.items?.get(position) as DiningTypedData?)?.restaurant
                        val dining = diningFragment.viewModel.propertyContent?.dining
                        // `indexOf` matches by `equals`. It gives -1 when the restaurant is absent
                        // and null when the dining content or its list is null, and in both cases
                        // nothing happens.
                        val rId = dining?.restaurants?.indexOf(restaurant)
                        if (rId != null && rId != -1) {
                            // Passes the property code, the whole dining content, the restaurant's
                            // index and a null final argument.
                            val directions = DiningFragmentDirections.actionDiningToDiningDetail(diningFragment.viewModel.propertyCode, dining, rId, null)
                            // Navigation is skipped when the fragment currently has no view.
                            diningFragment.view?.let { view ->
                                (diningFragment.navigation as ArchitectureComponentsNavigation)
                                    .navigateToDirections(view, ArchComponentsNavigationDirections(directions), false)
                            }
                        }
                    }
                }
            }
            IRD_BROWSE_CLICK -> {
                source as InRoomDiningViewPagerAdapter
                // The same position indexes both the section and the item inside it. For example,
                // position 2 needs at least 3 sections and a third section holding at least 3
                // items, and it then opens item 2 of section 2.
                if (source.sections.size > position) {
                    if (source.sections[position].second.size > position) {
                        source.listener.openDetailedItem(source.sections[position].second[position] as IrdCategoryItem)
                    }
                }
            }
            // every other view type is a click on a SegmentedControl
            else -> (source as SegmentedControl).selectItem(position)
        }
    }

    /**
     * Click codes 0 through 9, each used once. Any other value is treated as a `SegmentedControl`
     * click.
     */
    companion object {
        private const val MENU_LINK_CLICK = 8
        private const val AMENITIES_LISTING_CLICK = 2
        private const val FEATURED_ACCOMM_CLICK = 7
        private const val HOUSEKEEPING_ADAPTER_CLICK = 3
        private const val MENU_DROPDOWN_ITEM_CLICK = 4
        private const val SPA_ITEM_CLICK = 5
        private const val SPA_SERVICES_ITEM_CLICK = 6
        private const val DINING_ADAPTER_CLICK = 1
        private const val CIRCULAR_SEGMENTED_CONTROL_CLICK = 9
        private const val IRD_BROWSE_CLICK = 0
    }
}
