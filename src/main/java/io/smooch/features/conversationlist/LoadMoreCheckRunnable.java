/*
 * Asks the presenter for another page unless the list already shows enough rows to scroll.
 */
package io.smooch.features.conversationlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class LoadMoreCheckRunnable implements Runnable {
    public final ConversationListView listView;

    public LoadMoreCheckRunnable(ConversationListView listView) {
        this.listView = listView;
    }

    @Override
    public final void run() {
        ConversationListView view = listView;
        RecyclerView rv = view.recyclerView;
        // Check if can load next page into view
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
        RecyclerView.Adapter adapter = rv.getAdapter();
        // With 20 items the last index is 19: an X0() value of 12 returns early, while 19, or a
        // missing layout manager or adapter, falls through to loadMore.
        if (linearLayoutManager != null && adapter != null && linearLayoutManager.X0() < adapter.getItemCount() - 1) {
            return;
        }
        view.presenter.loadMore();
    }
}
