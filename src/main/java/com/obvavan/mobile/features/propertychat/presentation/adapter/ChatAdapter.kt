package com.obvavan.mobile.features.propertychat.presentation.adapter

import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.propertychat.presentation.model.UiChatChannel

/**
 * The list of a property's chat channels in the channel selector.
 */
class ChatAdapter : FSRecyclerViewAdapter() {

    var onItemClickListener: OnItemActionListener? = null

    @JvmName("setChannels")
    fun setItems(channels: List<UiChatChannel>) = submitItems(channels)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener =
        UiChatViewHolder.newInstance(parent)

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        holder.bind(getItem(position), onItemClickListener)
    }
}
