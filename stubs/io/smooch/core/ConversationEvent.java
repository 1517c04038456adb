/*
 * Stand-in for the Smooch chat SDK (not served by any registry): a conversation activity event
 * (typing, read), a type of ConversationDelegate's signature. This stand-in reports none.
 */
package io.smooch.core;

public class ConversationEvent {
}
