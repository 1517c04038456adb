package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.Conversation;
import com.ixdarex.android.apps.mobilevalethelper.object.HotelMessage;
import com.ixdarex.android.apps.mobilevalethelper.ContentManager;

import java.util.ArrayList;

/**
 * The guest's conversations (or the one just created).
 */
public class ConversationsResponseDetailsContent extends BaseObject {
    @SerializedName("conversations")
    public ArrayList<Conversation> conversations = null;

    @SerializedName("conversation")
    public Conversation conversation = null;

    /** Unread guest messages counted by the last checkForNewUnreadMessages. */
    public static int lastUnreadMessages = 0;

    /**
     * Counts the unread messages of these conversations into lastUnreadMessages and tells whether
     * there are more than in the conversations stored before.
     */
    public boolean checkForNewUnreadMessages() {
        int before = countUnread(ContentManager.getGuestConversations());
        lastUnreadMessages = countUnread(conversations);
        return lastUnreadMessages > before;
    }

    private static int countUnread(ArrayList<Conversation> list) {
        int count = 0;
        if (list == null) return 0;
        for (Conversation c : list) {
            if (c == null || c.messages == null) continue;
            for (HotelMessage m : c.messages) {
                if (m != null && !m.isRead) count++;
            }
        }
        return count;
    }
}
