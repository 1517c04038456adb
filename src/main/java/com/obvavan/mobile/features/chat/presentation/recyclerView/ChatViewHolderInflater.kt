package com.obvavan.mobile.features.chat.presentation.recyclerView

import com.obvavan.core.presentation.recyclerview.ViewHolderInflater
import com.obvavan.mobile.features.chat.presentation.ChatFsViewModel

/**
 * Carries the view model that ChatViewHolder needs for tap navigation.
 */
class ChatViewHolderInflater(
    val chatFsViewModel: ChatFsViewModel
) : ViewHolderInflater()
