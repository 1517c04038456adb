/*
 * Binds one chat message row. When the bound item is a UiChatMessage, it fills the message, date
 * and property texts and sends taps on the row as an OnChatMessageClickedInput to the shared
 * ChatFsViewModel input subject; ChatViewHolderInflater creates each holder.
 */
package com.obvavan.mobile.features.chat.presentation.recyclerView

import com.obvavan.core.presentation.recyclerview.BaseItem
import com.obvavan.core.presentation.recyclerview.BaseViewHolder
import com.obvavan.mobile.databinding.ItemChatInboxMessageBinding
import com.obvavan.mobile.features.chat.presentation.ChatFsViewModel
import com.obvavan.mobile.features.chat.presentation.model.OnChatMessageClickedInput
import com.obvavan.mobile.features.chat.presentation.model.UiChatMessage

class ChatViewHolder(
    val binding: ItemChatInboxMessageBinding,
    val chatFsViewModel: ChatFsViewModel,
) : BaseViewHolder(binding.root) {

    override fun bind(item: BaseItem) {
        // Items of any other type change nothing, so a recycled row keeps the texts and click
        // listener of the message it showed before.
        if(item is UiChatMessage) {
            with(binding){
                txtvMessage.setTextProcessed(item.text)
                txtvStartedDate.setTextProcessed(item.date)
                txtvProperty.setTextProcessed(item.propertyName)
                messageContainer.setOnClickListener {
                    chatFsViewModel.inputSubject.onNext(OnChatMessageClickedInput(item))
                }
            }
        }
    }
}
