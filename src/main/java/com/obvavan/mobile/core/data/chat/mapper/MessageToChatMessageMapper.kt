/*
 * Converts Smooch messages to ChatMessage in the same order. A missing property_code metadata
 * value becomes an empty string, and a message with no date gets the current time.
 */
package com.obvavan.mobile.core.data.chat.mapper

import com.obvavan.mobile.datamodule.domain.chatRepository.model.ChatMessage
import io.smooch.core.Message
import java.util.Date

class MessageToChatMessageMapper {

    fun map(messages: List<Message>): List<ChatMessage> {
        return messages.map { ChatMessage(it.text,
                it.metadata?.get("property_code") as String? ?: "",
                it.date ?: Date())}
    }

}
