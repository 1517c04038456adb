/*
 * Orders conversations newest first by last-updated time, treating any pair with a missing
 * conversation or timestamp as equal.
 */
package io.smooch.features.conversationlist;

import io.smooch.core.Conversation;

import java.util.Comparator;

class ConversationDateComparator implements Comparator<Conversation> {
    @Override
    public final int compare(Conversation c1, Conversation c2) {
        if (c1 == null || c1.getLastUpdatedAt() == null || c2 == null || c2.getLastUpdatedAt() == null) {
            return 0;
        }

        // Negation reverses the natural order: if c1 is later than c2, compareTo is positive, so
        // the result is negative and c1 sorts first.
        return c1.getLastUpdatedAt().compareTo(c2.getLastUpdatedAt()) * -1;
    }

    public ConversationDateComparator() {
    }
}
