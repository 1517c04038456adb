/*
 * Shows the sorted conversation list in a RecyclerView, where a null entry is drawn as a loading
 * row. updateConversations snapshots the old rows, swaps in and sorts the new ones, then
 * dispatches a DiffUtil result so only changed rows are notified. Binding fills avatar, title,
 * date, last message and an unread badge from the optional config, and attaches a click listener
 * that opens the conversation.
 */
package io.smooch.features.conversationlist;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.smooch.core.Config;
import io.smooch.core.Conversation;
import io.smooch.core.utils.StringUtils;
import io.smooch.features.common.AvatarData;
import io.smooch.features.common.ConversationAvatar;
import io.smooch.features.common.ConversationUtils;
import io.smooch.ui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ConversationListAdapter extends RecyclerView.Adapter {
    private static final int VIEW_ITEM = 0;
    private static final int VIEW_LOADING = 1;
    /**
     * Shared with ConversationDiffCallback and ConversationListView, which reads it and appends a
     * null loading entry directly.
     */
    public final ArrayList<Conversation> conversations;
    public final ConversationItemHandler itemClickListener;

    /**
     * Assigned from outside after construction; read at each bind and passed to AvatarData and
     * ConversationUtils as it stands, even if still unset.
     */
    public Config config;

    public ConversationListAdapter(ConversationItemHandler itemClickListener) {
        conversations = new ArrayList<>(0);
        this.itemClickListener = itemClickListener;
    }

    public final void updateConversations(List<Conversation> newConversations) {
        // The copy must be taken before clear(), because the diff callback compares this snapshot
        // against the refilled field.
        ArrayList<Conversation> oldConversations = new ArrayList<>(conversations);
        conversations.clear();
        conversations.addAll(newConversations);
        // Sorts conversations by Date
        Collections.sort(conversations, new ConversationDateComparator());
        // AdapterListUpdateCallback forwards each insert, remove, move and change to this
        // adapter's notify methods, so no full refresh is needed.
        DiffUtil.calculateDiff(new ConversationDiffCallback(this, oldConversations)).dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    @Override
    public final int getItemCount() {
        return conversations.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry becomes a loading row; any other entry is a normal conversation row.
        return conversations.get(position) == null ? VIEW_LOADING : VIEW_ITEM;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smooch_conversations_list_item, parent, false);
            return new ConversationViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smooch_conversations_list_loading_item, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind, so only conversation holders are filled.
        if (holder instanceof ConversationViewHolder) {
            Conversation conversation = conversations.get(position);
            ConversationViewHolder conversationViewHolder = (ConversationViewHolder) holder;
            Config config = this.config;
            TextView titleView = conversationViewHolder.titleView;
            ConversationListDateView dateView = conversationViewHolder.dateView;
            TextView unreadCountView = conversationViewHolder.unreadCountView;
            TextView messageView = conversationViewHolder.messageView;
            Resources resources = messageView.getResources();
            AvatarData avatarData = AvatarData.from(config, conversation);
            conversationViewHolder.avatar.show(avatarData);
            String conversationTitle = ConversationUtils.getTitle(conversation, config);
            // A null, empty or blank title falls back to the generic conversation string resource.
            if (StringUtils.isEmptyOrBlank(conversationTitle)) {
                titleView.setText(R.string.Smooch_activityConversation);
            } else {
                titleView.setText(conversationTitle);
            }

            // Kept as a boxed Long so a missing timestamp stays null; setDate below still receives
            // null when the date view is hidden.
            Long lastUpdatedAt = conversation.getLastUpdatedAt() == null ? null : conversation.getLastUpdatedAt().getTime();

            if (lastUpdatedAt == null) {
                dateView.setVisibility(View.GONE);
            } else {
                dateView.setVisibility(View.VISIBLE);
            }

            dateView.setDate(lastUpdatedAt);

            messageView.setText(ConversationUtils.getLastMessage(conversation, conversationViewHolder.itemView.getResources()));

            int unreadCount = conversation.getUnreadCount();
            // Holders are recycled, so each branch must reset everything a previous bind may have
            // changed: zero hides the badge, restores the normal typeface and clears the heading
            // padding.
            if (unreadCount == 0) {
                unreadCountView.setVisibility(View.GONE);
                messageView.setTypeface(null, Typeface.NORMAL);
                conversationViewHolder.headingLayout.setPadding(0, 0, 0, 0);
            } else if (unreadCount > 9) {
                unreadCountView.setText(resources.getString(R.string.Smooch_badgeCountMoreThanOneDigit));
                unreadCountView.setContentDescription(resources.getString(R.string.Smooch_badgeCountMoreThanOneDigitDescription));
                conversationViewHolder.showUnreadStyle();
            } else {
                unreadCountView.setText(String.valueOf(unreadCount));
                // Counts from 1 to 9 show the digit itself; 1 uses the singular description and 2
                // through 9 the plural one, each formatted with the count.
                if (unreadCount == 1) {
                    unreadCountView.setContentDescription(resources.getString(R.string.Smooch_badgeCountOneUnreadMessageDescription, unreadCount));
                } else {
                    unreadCountView.setContentDescription(resources.getString(R.string.Smooch_badgeCountMultipleUnreadMessagesDescription, unreadCount));
                }
                conversationViewHolder.showUnreadStyle();
            }

            // A new listener is attached on every bind so a recycled row opens the conversation
            // now shown in it, not an earlier one.
            conversationViewHolder.itemView.setOnClickListener(new ConversationItemClickListener(itemClickListener, conversation));
        }
    }

    public static class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final ConversationAvatar avatar;
        public final TextView titleView;
        public final ConversationListDateView dateView;
        public final TextView messageView;
        public final TextView unreadCountView;
        public final LinearLayout headingLayout;

        public ConversationViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.smooch_conversations_list_avatar_icon);
            titleView = itemView.findViewById(R.id.conversation_name);
            dateView = itemView.findViewById(R.id.conversationLastUpdated_timestamp);
            messageView = itemView.findViewById(R.id.smooch_conversations_list_message_text);
            unreadCountView = itemView.findViewById(R.id.smooch_conversations_list_unread_count);
            headingLayout = itemView.findViewById(R.id.conversation_heading);
        }

        /**
         * Bolds the message, shows the badge and adds 44 pixels of right padding to the heading;
         * the zero-unread branch undoes all three.
         */
        public final void showUnreadStyle() {
            messageView.setTypeface(null, Typeface.BOLD);
            unreadCountView.setVisibility(View.VISIBLE);
            headingLayout.setPadding(0, 0, 44, 0);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ConversationItemListener {
    }
}
