/*
 * Swapping the arguments to compareValues reverses date order, and since it ranks null lowest,
 * undated messages sort last.
 */
package com.obvavan.mobile.features.chat.domain

import com.obvavan.mobile.datamodule.domain.chatRepository.model.ChatMessage

// Orders chat messages newest first.
class ChatMessageDateComparator : Comparator<ChatMessage> {
    override fun compare(msg1: ChatMessage, msg2: ChatMessage): Int {
        return compareValues(msg2.date, msg1.date)
    }
}
