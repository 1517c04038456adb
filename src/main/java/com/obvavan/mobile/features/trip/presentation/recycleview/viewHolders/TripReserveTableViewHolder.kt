/*
 * Shows a horizontal strip of restaurant tables inside a trip row and turns a tap on one of them
 * into a restaurant-click action. Each bind builds a new inner adapter and layout manager from the
 * item's restaurants and applies spacing, so rebinding replaces the previous list entirely.
 */
package com.obvavan.mobile.features.trip.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.R
import com.obvavan.mobile.adapters.home.DiningTableAdapter
import com.obvavan.mobile.databinding.ItemTripReserveTableBinding
import com.obvavan.mobile.features.trip.domain.UiTrip
import com.obvavan.mobile.utilities.listeners.OnItemClickListener
import com.obvavan.style.extensions.replaceItemDecoration
import com.obvavan.style.utilities.spaceDecoration.HorizontalSpaceItemDecoration

class TripReserveTableViewHolder(private val binding: ItemTripReserveTableBinding) :
    CoreViewHolderWithListener(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val binding = ItemTripReserveTableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TripReserveTableViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiTrip.ReserveTable) {
            // Because a new adapter and listener are created on each bind, a click always writes
            // to the item most recently bound.
            binding.tripTablesRecycleView.adapter =
                DiningTableAdapter(item.restaurants, object : OnItemClickListener {
                    override fun onItemClick(selectedItem: Int) {
                        // Stored before calling back because the action carries only the item: a
                        // tap reported as 2 sets selectedIndex to 2, so the receiver can read it
                        // from the item.
                        item.selectedIndex = selectedItem
                        clickListener?.onItemAction(ClickedRecyclerItem(UiTrip.RestaurantClick, item))
                    }
                })
            binding.tripTablesRecycleView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Called on every bind with a new decoration built from the spacing_large dimension
            // for the horizontal entries.
            binding.tripTablesRecycleView.replaceItemDecoration(
                HorizontalSpaceItemDecoration(
                    itemView.context,
                    R.dimen.spacing_large
                )
            )
        }
    }
}
