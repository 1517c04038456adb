/*
 * Retries after an error: when more conversations can be fetched, it appends the loading row and
 * loads the next page; otherwise it calls loadConversations. Both paths need an active presenter.
 */
package io.smooch.features.conversationlist;

import android.view.View;

import io.smooch.core.Smooch;

import java.util.concurrent.atomic.AtomicBoolean;

class RetryClickListener implements View.OnClickListener {
    public final ConversationListView listView;

    public RetryClickListener(ConversationListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onClick(View v) {
        ConversationListPresenter presenter = listView.presenter;
        AtomicBoolean active = presenter.active;
        if (active.get()) {
            if (Smooch.hasMoreConversations()) {
                presenter.view.addLoadingItem();
                presenter.loadMore();
                return;
            }
        }
        // Reached when the presenter is inactive or no more pages remain; checking again keeps an
        // inactive presenter from reloading.
        if (active.get()) {
            presenter.loadConversations();
        }
    }
}
