/*
 * Stand-in for the Smooch chat SDK (not served by any registry): what the message delegates see of
 * a conversation.
 */
package io.smooch.core;

public interface ConversationDetails {
    String getId();
}
