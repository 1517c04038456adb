/*
 * Hooks the chat SDK's outgoing, display and notification steps to tag and filter messages by
 * property. Outgoing messages get the current property code and any pending chat intent written
 * into their metadata. Incoming messages are hidden unless they are for the current property, and
 * notifications for other properties switch the current property code.
 */
package com.obvavan.mobile.utilities.smooch

import android.text.TextUtils

import io.smooch.core.ConversationDetails
import io.smooch.core.Message
import io.smooch.core.MessageModifierDelegate
import io.smooch.core.Smooch

class ChatMessageModifierDelegate : MessageModifierDelegate {
    /**
     * The existing metadata map is reused when present, so keys written by the property-code step
     * survive the chat-intent step.
     */
    override fun beforeSend(details: ConversationDetails, message: Message): Message? {
        val propertyCode = SmoochManager.getPropertyCode()
        if (!TextUtils.isEmpty(propertyCode)) {
            val metadata = message.metadata ?: HashMap<String, Any>()
            metadata.put("property_code", propertyCode)
            message.metadata = metadata
        }

        val chatIntent = SmoochManager.getChatIntent()
        // The chat intent's text, category and origin are written under "name", "department_type"
        // and "webpage_url" on every send while the intent is set.
        chatIntent?.let {
            val metadata = message.metadata ?: HashMap<String, Any>()
            metadata.putAll(
                hashMapOf(
                    Pair("name", it.messageText),
                    Pair("department_type", it.category),
                    Pair("webpage_url", it.origin)
                )
            )

            message.metadata = metadata
        }

        SmoochManager.getChatIntent()?.let {
            // An intent flagged as new is cleared after one send, so only the first message
            // carries it.
            if (it.isNew) {
                SmoochManager.setChatIntent(null)
            }
        }

        return message
    }

    override fun beforeDisplay(
        details: ConversationDetails,
        message: Message
    ): Message? {
        // Returning null keeps the SDK from displaying messages that are not for the current
        // property.
        return if (SmoochManager.isMessageForProperty(message)) message else null
    }

    override fun beforeNotification(conversationId: String, message: Message): Message? {
        if (SmoochManager.isMessageForProperty(message)) {
            val conversation = Smooch.getConversation()
            // The inner return exits beforeNotification, so a message for the current property
            // notifies only while the chat UI is hidden. A null conversation also yields null.
            return conversation?.let {
                if (!conversation.isSmoochShown) {
                    return message
                }
                null
            }
        }

        val propertyCode = SmoochManager.getMessagePropertyCode(message)
        if (TextUtils.isEmpty(propertyCode)) {
            return null
        }

        // A notification for another property switches the current property code to that one
        // before the message is passed on.
        SmoochManager.setPropertyCode(propertyCode)
        return message

    }

}
