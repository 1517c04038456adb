/*
 * Connects the endless-scroll listener base class to the presenter: whenever the base class calls
 * onLoadMore, the presenter is asked for its next page.
 */
package io.smooch.features.conversationlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.smooch.ui.widget.EndlessRecyclerViewScrollListener;

class ConversationListScrollListener extends EndlessRecyclerViewScrollListener {
    public final ConversationListView listView;

    public ConversationListScrollListener(ConversationListView listView, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.listView = listView;
    }

    @Override
    public final void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // The page, count and view arguments are ignored, since loadMore takes none; the presenter
        // must already be set on the view.
        ConversationListPresenter presenter = listView.presenter;
        presenter.loadMore();
    }
}
