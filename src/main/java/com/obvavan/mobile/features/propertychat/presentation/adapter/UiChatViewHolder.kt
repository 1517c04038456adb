package com.obvavan.mobile.features.propertychat.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemUiChatChannelBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener
import com.obvavan.mobile.features.propertychat.presentation.model.UiChatChannel

/**
 * One chat channel row: its title; a tap reports a ChatItemClickAction with the channel.
 */
class UiChatViewHolder(private val binding: ItemUiChatChannelBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiChatChannel) {
            binding.itemchatchannelTitle.setTextProcessed(item.title)
            binding.chatChannelRoot.setOnClickListener(TravelDestinationItemClickListener(20, clickListener, item))
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): UiChatViewHolder =
            UiChatViewHolder(ItemUiChatChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
