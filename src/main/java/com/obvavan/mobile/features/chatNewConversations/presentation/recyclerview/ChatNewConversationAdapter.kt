/*
 * Turns each item of the new-conversation chat list into a view holder and binds it to the shared
 * click listener. onCreateViewHolder maps the integer view type back to a RecyclerViewType and
 * inflates the header, property or reservation layout. onBindViewHolder hands the item at that
 * position, together with the listener, to the holder's own bind.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.databinding.ItemChatNewConversationsHeaderBinding
import com.obvavan.mobile.databinding.ItemChatNewConversationsPropertyBinding
import com.obvavan.mobile.databinding.ItemChatNewConversationsReservationBinding
import com.obvavan.mobileapp.R

class ChatNewConversationAdapter : FSRecyclerViewAdapter() {

    /**
     * Passed to a holder only on each bind call, so a change here reaches a row only when that row
     * is next bound.
     */
    var clickListener: OnItemActionListener? = null

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // viewType arrives as an integer, and fromOrdinal turns it back into the enum entry. Any
        // entry this list has no layout for falls through to an empty holder.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            // Inflating with attachToRoot false lets the parent supply layout params, while
            // RecyclerView itself attaches the row.
            RecyclerViewType.ChatNewConvHeader -> ChatNewConversationsViewHolder.PageHeader(ItemChatNewConversationsHeaderBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_new_conversations_header, parent, false)
            ))
            RecyclerViewType.ChatNewConvProperty -> ChatNewConversationsViewHolder.PropertyChat(ItemChatNewConversationsPropertyBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_new_conversations_property, parent, false)
            ))
            RecyclerViewType.ChatNewConvReservation -> ChatNewConversationsViewHolder.ReservationChat(ItemChatNewConversationsReservationBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_new_conversations_reservation, parent, false)
            ))
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
