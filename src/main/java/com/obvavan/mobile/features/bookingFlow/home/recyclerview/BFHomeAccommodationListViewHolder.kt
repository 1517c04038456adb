/*
 * Binds a nested accommodation list inside one row of an outer list. When bound to a
 * UiBFHomeAccommodationList, it attaches the injected BFBookingHomeAdapter to the inner
 * RecyclerView and adds spacing once. It then installs a listener that handles expand and collapse
 * clicks itself and passes every other click out. Finally it submits the item's rows to the
 * adapter.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.BFHomeAccommodationListBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.replaceItemDecoration
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BFHomeAccommodationListViewHolder(
    private val binding: BFHomeAccommodationListBinding,
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    /**
     * Resolved through Koin on first access, not passed in by the caller; it is reused for every
     * bind of this holder.
     */
    private val adapter: BFBookingHomeAdapter by inject()

    override fun bind(
        item: RecyclerItem,
        onItemActionListener: OnItemActionListener?,
    ) {
        if (item is UiBFHomeAccommodationList) {
            with(binding.accommodationList) {
                adapter = this@BFHomeAccommodationListViewHolder.adapter
                val spaceDecoration = ItemOffsetDecoration(
                    itemView.context,
                    R.dimen.spacing_small,
                )
                // Spacing is added only while the list has no decoration, so rebinding the same
                // holder does not stack extra offsets between rows.
                if (itemDecorationCount == 0) {
                    replaceItemDecoration(spaceDecoration)
                }
            }
            // Replaced on every bind, so clicks always reach the listener passed in by the latest
            // bind call.
            adapter.itemActionListener = object : OnItemActionListener {
                override fun onItemAction(clicked: ClickedRecyclerItem) {
                    // An expand or collapse click only re-renders the row at its position in the
                    // inner adapter. For example, a click with position 2 rebinds row 2, and the
                    // outer listener never sees it.
                    when (val clickAction = clicked?.clickAction) {
                        is BFExpandCollapseViewClick -> {
                            adapter.notifyItemChanged(clickAction.position)
                        }

                        else -> {
                            onItemActionListener?.onItemAction(clicked)
                        }
                    }
                }
            }
            // Items are submitted after the listener is set, so rows bound from this list already
            // report clicks to the new listener.
            adapter.submitItems(item.items)
        }
    }

    companion object
}
