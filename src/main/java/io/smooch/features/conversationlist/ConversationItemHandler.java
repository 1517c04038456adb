/*
 * Holds the list view so row click listeners can reach its presenter at click time; the listener
 * interface it implements declares no methods.
 */
package io.smooch.features.conversationlist;

import io.smooch.features.conversationlist.ConversationListAdapter.ConversationItemListener;

class ConversationItemHandler implements ConversationItemListener {
    public final ConversationListView listView;

    public ConversationItemHandler(ConversationListView listView) {
        this.listView = listView;
    }
}
