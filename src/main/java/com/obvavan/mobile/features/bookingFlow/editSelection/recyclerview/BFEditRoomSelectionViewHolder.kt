/*
 * Binds a UiBFEditRoomSelection row into its data-binding layout. It tints the card by whether the
 * room can be edited, and forwards badge taps to the adapter's item-action listener.
 */
package com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemBFEditRoomSelectionBinding
import com.obvavan.mobile.adapters.viewholders.ItemClickListener
import com.obvavan.mobileapp.R

class BFEditRoomSelectionViewHolder(
    val binding: ItemBFEditRoomSelectionBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored, so the view keeps whatever it showed before.
        if (item is UiBFEditRoomSelection) {
            binding.roomSelection = item
            // Editable rooms get the lighter card background
            val color = if (item.editAvailable) R.color.grey1 else R.color.off_black
            binding.roomCard.setCardBackgroundColor(
                binding.root.context.getColor(
                color)
            )
            // Only the badge text is wired for clicks. The tap is handed to ItemClickListener with
            // the listener, this bound item and the fixed value 11.
            binding.badgeText.setOnClickListener(ItemClickListener(listener, item, 11))
        }
    }

    companion object
}
