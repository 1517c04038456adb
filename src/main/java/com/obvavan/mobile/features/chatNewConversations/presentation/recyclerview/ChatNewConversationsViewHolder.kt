/*
 * Three RecyclerView view holders for one list: a text header, a property chat row and a
 * reservation chat row. Each is built through its companion newInstance, which inflates the
 * matching binding against the parent. bind then fills the views from a RecyclerItem, but only
 * when the item is the matching UiChatNewConversations subtype. The two chat rows report taps to
 * the optional OnItemActionListener as a ClickedRecyclerItem that pairs a click kind with the
 * bound item, so one listener can tell property taps from reservation taps.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemChatNewConversationsHeaderBinding
import com.obvavan.mobile.databinding.ItemChatNewConversationsPropertyBinding
import com.obvavan.mobile.databinding.ItemChatNewConversationsReservationBinding
import com.obvavan.mobile.features.chatNewConversations.domain.UiChatNewConversations

/**
 * Has no members of its own and only groups the three holder classes under one name.
 */
class ChatNewConversationsViewHolder {

    class PageHeader(
        private val binding: ItemChatNewConversationsHeaderBinding
    ) : CoreViewHolderWithListener(binding.root) {

        override fun bind(
            item: RecyclerItem,
            clickListener: OnItemActionListener?
        ) {
            // An item of any other type is skipped without error, so a recycled view keeps the
            // text from its previous bind.
            if(item is UiChatNewConversations.Header) {
                binding.headerText.setText(item.title)
            }
        }
        companion object {
            fun newInstance(parent: ViewGroup): PageHeader {
                // Passing false for attachToRoot leaves attaching the row to the RecyclerView,
                // while the parent still supplies layout params.
                return PageHeader(
                    binding = ItemChatNewConversationsHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    class PropertyChat(
        private val binding: ItemChatNewConversationsPropertyBinding
    ) : CoreViewHolderWithListener(binding.root) {

        override fun bind(
            item: RecyclerItem,
            clickListener: OnItemActionListener?
        ) {
            if(item is UiChatNewConversations.PropertyChat) {
                binding.propertyText.setTextProcessed(item.propertyName)
                // The listener is set again on every bind, so a recycled row reports the item it
                // now shows rather than an older one.
                binding.root.setOnClickListener {
                    // With a null clickListener the tap does nothing.
                    clickListener?.onItemAction(ClickedRecyclerItem(UiChatNewConversations.PropertyClick, item))
                }
            }
        }

        companion object {
            fun newInstance(parent: ViewGroup): PropertyChat {
                return PropertyChat(
                    binding =  ItemChatNewConversationsPropertyBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    class ReservationChat(
        private val binding: ItemChatNewConversationsReservationBinding
    ) : CoreViewHolderWithListener(binding.root) {

        override fun bind(
            item: RecyclerItem,
            clickListener: OnItemActionListener?
        ) {
            // Fills three fields; only the name goes through setTextProcessed, and the number and
            // dates are set as given.
            if (item is UiChatNewConversations.ReservationChat) {
                binding.apply {
                    itemNewConReservationName.setTextProcessed(item.propertyName)
                    itemNewConReservationNumber.setText(item.confirmationNumber)
                    itemNewConReservationDate.setText(item.reservationDates)
                }
                binding.root.setOnClickListener {
                    // Sends ReservationClick where the property row sends PropertyClick, which is
                    // what lets the receiver route the two row kinds apart.
                    clickListener?.onItemAction(ClickedRecyclerItem(UiChatNewConversations.ReservationClick, item))
                }
            }
        }

        companion object {

            fun newInstance(parent: ViewGroup): ReservationChat {
                return ReservationChat(binding = ItemChatNewConversationsReservationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            }
        }
    }
}
