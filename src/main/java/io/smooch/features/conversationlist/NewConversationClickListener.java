/*
 * Handles debounced taps on the new-conversation button. A delegate that asks for a custom flow
 * receives the click; otherwise an active presenter calls Smooch.createConversation with every
 * option null and a callback bound to that presenter.
 */
package io.smooch.features.conversationlist;

import android.view.View;

import io.smooch.core.ConversationViewDelegate;
import io.smooch.core.Smooch;
import io.smooch.features.common.DebouncedOnClickListener;

class NewConversationClickListener extends DebouncedOnClickListener {
    public final ConversationListView listView;

    public NewConversationClickListener(ConversationListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onDebouncedClick(View v) {
        ConversationListPresenter presenter = listView.presenter;
        ConversationViewDelegate conversationViewDelegate = Smooch.getConversationViewDelegate();
        // The delegate check comes first, so the custom flow runs even when the presenter is
        // inactive.
        if (conversationViewDelegate != null && conversationViewDelegate.shouldCreateCustomConversationFlow()) {
            conversationViewDelegate.onCreateConversationClick();
            return;
        }
        // An inactive presenter makes the tap do nothing.
        if (presenter.active.get()) {
            Smooch.createConversation(null, null, null, null, null, null, new CreateConversationCallback(presenter));
        }
    }
}
