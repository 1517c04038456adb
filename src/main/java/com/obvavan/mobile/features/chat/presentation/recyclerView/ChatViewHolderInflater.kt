/*
 * Builds a ChatViewHolder for each row the list asks for. It inflates the message layout against
 * the parent without attaching it and gives every holder the same ChatFsViewModel, so taps on all
 * rows go into one input subject.
 */
package com.obvavan.mobile.features.chat.presentation.recyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.recyclerview.BaseViewHolder
import com.obvavan.core.presentation.recyclerview.ViewHolderInflater
import com.obvavan.mobile.databinding.ItemChatInboxMessageBinding
import com.obvavan.mobile.features.chat.presentation.ChatFsViewModel

class ChatViewHolderInflater(
    val chatFsViewModel: ChatFsViewModel
) : ViewHolderInflater() {

    /** Every item of the chat list is one message row. */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        ChatViewHolder(
            ItemChatInboxMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            chatFsViewModel
        )
}
