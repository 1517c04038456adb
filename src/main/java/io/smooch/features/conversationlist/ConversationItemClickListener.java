/*
 * Opens the conversation screen for one row's conversation when that row is clicked, reaching the
 * navigator's context through the item handler, its list view and that view's presenter.
 */
package io.smooch.features.conversationlist;

import android.view.View;

import io.smooch.core.Conversation;
import io.smooch.ui.ConversationActivity;

class ConversationItemClickListener implements View.OnClickListener {
    public final Conversation conversation;
    public final ConversationListAdapter.ConversationItemListener itemHandler;

    public ConversationItemClickListener(ConversationItemHandler handler, Conversation conversation) {
        itemHandler = handler;
        this.conversation = conversation;
    }

    @Override
    public final void onClick(View v) {
        // The cast works only because the adapter always passes a ConversationItemHandler, and the
        // view's presenter must be set by click time or this dereference fails.
        ConversationListPresenter presenter = ((ConversationItemHandler) itemHandler).listView.presenter;
        String conversationId = conversation.getId();
        ConversationListNavigator navigator = presenter.navigator;
        ConversationActivity.builder().withConversationId(conversationId).show(navigator.context);
    }
}
