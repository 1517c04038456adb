package com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview

import com.obvavan.core.extensions.makeClickable
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerItemAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerItemActionType
import com.obvavan.mobile.BFCallToBookMoreRoomBinding

class BFCallToBookMoreRoomsViewHolder(
    private val binding: BFCallToBookMoreRoomBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored and the view is left unchanged.
        if (item !is UiCallToBookMoreRooms) return

        binding.itemCallToBookText.text = item.message
        // The phone link reports the item with a Link action. The chat link reports a Chat action
        // with no item, so handlers must not expect one.
        binding.itemCallToBookText.makeClickable(item.phoneNumber) {
            // With no listener, taps do nothing.
            listener?.onAction(RecyclerItemAction(item, RecyclerItemActionType.Link))
        }
        binding.itemCallToBookText.makeClickable(item.chatWithUs) {
            listener?.onAction(RecyclerItemAction(null, RecyclerItemActionType.Chat))
        }
    }

    companion object
}
