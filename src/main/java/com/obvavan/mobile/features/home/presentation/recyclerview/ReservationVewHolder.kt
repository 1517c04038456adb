/*
 * Binds a UiReservationCard into the home list and reports taps on it. newInstance inflates
 * ItemHomeReservationBinding with attachToRoot set to false, because the RecyclerView adds item
 * views itself. bind sets the card as data and then installs the click listener.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomeReservationBinding
import com.obvavan.mobile.features.home.domain.UiReservationCard

class ReservationVewHolder(private val binding: ItemHomeReservationBinding) : HomeBaseViewHolder(binding.root) {

    companion object {
        fun newInstance(parent: ViewGroup): ReservationVewHolder {
            val binding = ItemHomeReservationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReservationVewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        // The when has no else branch, so unmatched item types are ignored.
        when (item) {
            is UiReservationCard -> {
                binding.data = item
                itemView.setOnClickListener {
                    // The event carries both clickAction and the reservation card. If the listener
                    // is null, the event is dropped.
                    clickListener?.onItemAction(
                        ClickedRecyclerItem(
                            clickAction = item.clickAction,
                            recyclerItem = item
                        )
                    )
                }
            }
        }
    }
}
