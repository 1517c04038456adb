/*
 * A titled row that holds a list of booking messages, plus a scroll position that can be changed.
 * Equality and hashing cover the id, the title, the whole message list and the scroll position.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem


class UiBFBookingMessageList(
    id: String,
    val title: String,
    val messageList: List<UiBFBookingMessage>
) : StringIdRecyclerItem(id, RecyclerViewType.BFBookingMessageList) {
    override val id = id
    /**
     * Starts at 0. It is mutable and takes part in equality, so changing it makes this row differ
     * from an earlier copy.
     */
    var scrollToPosition = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiBFBookingMessageList) return false
        if (id != other.id) return false
        if (title != other.title) return false
        // List equality compares the messages pairwise in order with UiBFBookingMessage.equals. So
        // if a single message changes its isExpanded, the two lists count as different.
        if (messageList != other.messageList) return false
        if (scrollToPosition != other.scrollToPosition) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + messageList.hashCode()
        result = 31 * result + scrollToPosition.hashCode()
        return result
    }

    override fun toString(): String =
        "UiBFBookingMessageList(id=$id, title=$title, messageList=$messageList, scrollToPosition=$scrollToPosition)"
}
