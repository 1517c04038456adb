/*
 * Stand-in for the Smooch chat SDK (not served by any registry): lets the app change or drop (null)
 * a message before it is sent, shown or notified.
 */
package io.smooch.core;

public interface MessageModifierDelegate {
    Message beforeSend(ConversationDetails details, Message message);

    Message beforeDisplay(ConversationDetails details, Message message);

    Message beforeNotification(String conversationId, Message message);
}
