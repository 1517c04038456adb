/*
 * Shows the booking card on the home list, which offers two separate taps rather than one. bind
 * gives the item to the data binding and wires the add-booking and make-booking areas to send
 * fixed UiHome click actions to the listener, whatever the item holds.
 */
package com.obvavan.mobile.features.home.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemHomeBookBinding
import com.obvavan.mobile.features.home.domain.UiBooking
import com.obvavan.mobile.features.home.presentation.model.UiHome

class BookingVewHolder(
    private val binding: ItemHomeBookBinding
) : HomeBaseViewHolder(binding.root) {

    /**
     * Nothing happens for an item that is not a UiBooking, so a recycled view keeps its old
     * handlers; the card body itself has no click handler here.
     */
    override fun bind(
        item: RecyclerItem,
        clickListener: OnItemActionListener?
    ) {
        (item as? UiBooking)?.let { data ->
            binding.data = data
            // Sends the same AddBookingClick for every booking item, carrying no item data.
            binding.addBookingLayout.setOnClickListener {
                clickListener?.onItemAction(
                    ClickedRecyclerItem(
                        UiHome.AddBookingClick
                    )
                )
            }
            // Likewise sends a fixed MakeBookingClick with no item attached.
            binding.makeBookingLayout.setOnClickListener {
                clickListener?.onItemAction(
                    ClickedRecyclerItem(
                        UiHome.MakeBookingClick
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Inflated with parent but not attached, leaving attachment to RecyclerView while giving
         * the base class layout params.
         */
        fun newInstance(parent: ViewGroup) = BookingVewHolder(
            ItemHomeBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
