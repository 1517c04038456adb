package com.ixdarex.android.apps.mobilevalethelper.utils;

import com.ixdarex.android.apps.mobilevalethelper.object.Conversation;

import java.util.Comparator;

/**
 * Orders conversations by the time of their first message, newest first.
 */
public class ConversationsDateTimeComparator implements Comparator<Conversation> {
    @Override
    public int compare(Conversation lhs, Conversation rhs) {
        return Long.compare(rhs.getEpochDatetime(), lhs.getEpochDatetime());
    }
}
