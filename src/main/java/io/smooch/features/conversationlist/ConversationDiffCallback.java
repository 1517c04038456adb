/*
 * Lets DiffUtil compare a snapshot of the adapter's earlier rows with the adapter's live list,
 * which updateConversations has already replaced before the diff runs. Rows match by conversation
 * id, and because contents never count as equal, every matched row is bound again.
 */
package io.smooch.features.conversationlist;

import androidx.recyclerview.widget.DiffUtil;

import io.smooch.core.Conversation;
import io.smooch.core.utils.JavaUtils;

import java.util.ArrayList;

class ConversationDiffCallback extends DiffUtil.Callback {
    public final ConversationListAdapter adapter;
    public final ArrayList<Conversation> oldConversations;

    public ConversationDiffCallback(ConversationListAdapter adapter, ArrayList<Conversation> oldConversations) {
        this.adapter = adapter;
        this.oldConversations = oldConversations;
    }

    // Size of the old list
    @Override
    public final int e() {
        return oldConversations.size();
    }

    // Size of the new list
    @Override
    public final int d() {
        // Reads the live adapter list, so the diff must be computed only after that list holds the
        // new conversations.
        return adapter.conversations.size();
    }

    // Same conversation when the ids match
    @Override
    public final boolean b(int oldItemPosition, int newItemPosition) {
        Conversation oldConversation = oldConversations.get(oldItemPosition);
        Conversation newConversation = adapter.conversations.get(newItemPosition);

        // A null entry, such as the loading row, never matches anything, so DiffUtil removes and
        // reinserts it rather than moving it.
        return oldConversation != null && newConversation != null && JavaUtils.equals(oldConversation.getId(), newConversation.getId());
    }

    // Contents are always treated as changed
    @Override
    public final boolean a(int oldItemPosition, int newItemPosition) {
        return false;
    }
}
