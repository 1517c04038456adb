package com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview

import com.obvavan.core.extensions.makeTextLink
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.core.presentation.model.ChatClick
import com.obvavan.mobile.BFCallToBookMoreRoomBinding

class BFCallToBookMoreRoomsViewHolder(
    private val binding: BFCallToBookMoreRoomBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored and the view is left unchanged.
        if (item !is UiCallToBookMoreRooms) return

        binding.text.text = item.message
        // The phone link reports a call to the item's number. The chat link reports a Chat action
        // with no item, so handlers must not expect one.
        binding.text.makeTextLink(item.phoneNumber, RecyclerItemActionFunction(0, listener, item) as () -> Unit)
        binding.text.makeTextLink(item.chatWithUs) {
            // With no listener, taps do nothing.
            listener?.onItemAction(ClickedRecyclerItem(ChatClick, null))
        }
    }

    companion object
}
