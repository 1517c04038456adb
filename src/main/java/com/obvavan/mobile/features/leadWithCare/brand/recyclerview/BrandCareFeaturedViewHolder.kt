/*
 * Binds a UiBrandCareFeatured item into two horizontal lists: a paged list that snaps one page at
 * a time (featuredItemMiniRecyclerView) and an icon strip (featuredItemRecyclerView). The
 * selection lives in the isSelected flags of item.featuredItems, and both adapters are given that
 * list. Two paths lead to updateSelection: the paged list settling on a page, and a tap on an
 * icon. updateSelection rewrites the flags, refreshes the changed icons and smooth-scrolls the
 * paged list. Both adapters are obtained from Koin through inject().
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBrandCareFeaturedBinding
import com.obvavan.mobile.features.residence.adapter.HorizontalItemDecoration
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.replaceItemDecoration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BrandCareFeaturedViewHolder(val binding: ItemBrandCareFeaturedBinding):
    CoreViewHolderWithListener(binding.root), KoinComponent {

    val featuredAdapter: BrandCareFeaturedAdapter by inject()
    val iconAdapter: BrandCareFeaturedIconAdapter by inject()
    /**
     * Holds the scroll listener added by the last bind so the next bind can remove it; otherwise
     * listeners would pile up on a recycled holder, each still holding an older item.
     */
    private var pageScrollListener: RecyclerView.OnScrollListener? = null

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiBrandCareFeatured) {
            with(binding) {
                featured = item
                val orientation = RecyclerView.HORIZONTAL
                with(featuredItemMiniRecyclerView) {
                    val manager = LinearLayoutManager(context, orientation, false)
                    manager.apply {
                        reverseLayout = false
                    }
                    layoutManager = manager
                    adapter = featuredAdapter
                    setHasFixedSize(true)

                    //snapHelper
                    if (onFlingListener == null) {
                        // attachToRecyclerView throws if an OnFlingListener is already set, so the
                        // null check above stops a second snap helper from being attached when the
                        // holder is bound again.
                        val snapHelper = PagerSnapHelper()
                        snapHelper.attachToRecyclerView(this)
                    }

                    // Must run before the new listener is added, so only the listener for the
                    // current item stays registered.
                    this@BrandCareFeaturedViewHolder.pageScrollListener?.let { removeOnScrollListener(it) }
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(rv, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // This is -1 when no page is fully visible; in that case
                                // updateSelection clears every isSelected flag, and its range
                                // check skips the smooth scroll.
                                val pos = manager.findFirstCompletelyVisibleItemPosition()
                                updateSelection(pos, item)
                                // Keeps the icon strip in line with the page the user swiped to.
                                featuredItemRecyclerView?.scrollToPosition(pos)
                            }
                        }
                    }.also { this@BrandCareFeaturedViewHolder.pageScrollListener = it })

                    //scroll to the selected item
                    val index =
                        item.featuredItems.indexOfFirst { featuredItem -> featuredItem.isSelected }
                    // indexOfFirst gives -1 when no featured item is marked selected.
                    scrollToPosition(index)
                }

                with(featuredItemRecyclerView) {
                    layoutManager = LinearLayoutManager(context, orientation, false)
                    adapter = iconAdapter
                    setHasFixedSize(true)
                    replaceItemDecoration(
                        HorizontalItemDecoration(
                            context,
                            R.dimen.spacing_default
                        )
                    )
                    // The listener is replaced on each bind, so a tap always updates the item
                    // bound most recently.
                    iconAdapter.bindListener = object : BrandCareFeaturedIconViewHolder.OnIconClickListener {
                        override fun onIconClick(position: Int) {
                            updateSelection(position, item)
                        }
                    }
                }
                // Both adapters are given item.featuredItems, whose isSelected flags
                // updateSelection changes in place.
                featuredAdapter.submitItems(item.featuredItems)
                iconAdapter.submitItems(item.featuredItems)
            }
        }
    }

    /**
     * Marks only position as selected and notifies the icon adapter just for entries whose flag
     * changed. For example, with [A selected, B, C] and position 2, A is cleared (notify 0), C is
     * set (notify 2) and B is left alone. A position outside the list clears every flag.
     */
    private fun updateSelection(position: Int, item: UiBrandCareFeatured) {
        item.featuredItems.forEachIndexed() { index, featuredItem ->
            val newSelected = index == position
            if (featuredItem.isSelected != newSelected) {
                featuredItem.isSelected = newSelected
                iconAdapter.notifyItemChanged(index)
            }
        }
        // Range check so that a -1 from the scroll listener, or any position outside the list,
        // never reaches smoothScrollToPosition; the target list is reached through
        // recyclerViewWrapper, which may be null.
        if (position >= 0 && position < featuredAdapter.itemCount) {
            featuredAdapter.recyclerViewWrapper?.recyclerView?.smoothScrollToPosition(position)
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, because the RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup) =
            BrandCareFeaturedViewHolder(ItemBrandCareFeaturedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
