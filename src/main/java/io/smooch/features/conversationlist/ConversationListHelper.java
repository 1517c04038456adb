/*
 * Empty helper type with only a public no-argument constructor.
 */
package io.smooch.features.conversationlist;

final class ConversationListHelper {
    public ConversationListHelper() {
    }
}
