/*
 * Stand-in for the Smooch chat SDK (not served by any registry): the listener of the conversation's
 * events, with the methods the app implements.
 */
package io.smooch.core;

import java.util.List;

public interface ConversationDelegate {
    void onInitializationStatusChanged(InitializationStatus status);

    void onConversationsListUpdated(List<Conversation> conversations);

    boolean shouldTriggerAction(MessageAction messageAction);

    void onUnreadCountChanged(Conversation conversation, int count);

    void onPaymentProcessed(MessageAction messageAction, PaymentStatus paymentStatus);

    void onCardSummaryLoaded(CardSummary cardSummary);

    void onMessagesReset(Conversation conversation, List<Message> messages);

    void onMessagesReceived(Conversation conversation, List<Message> messages);

    void onMessageSent(Message message, MessageUploadStatus status);

    void onSmoochShown();

    void onSmoochHidden();

    void onSmoochConnectionStatusChanged(SmoochConnectionStatus status);

    void onConversationEventReceived(ConversationEvent event);

    void onLoginComplete(LoginResult result);

    void onLogoutComplete(LogoutResult result);
}
