/*
 * One expandable booking message shown as a list row: a title, a body, and the labels for the
 * "more" and "less" toggle, plus a flag that records whether it is open. The id goes to the base
 * list item and is also overridden here. Equality, hashing and the text form all cover every value
 * and the flag.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class UiBFBookingMessage(
    id: String,
    val title: String,
    val message: String,
    val viewMoreText: String,
    val viewLessText: String
) : StringIdRecyclerItem(id, RecyclerViewType.BFBookingMessage) {
    override val id: String = id
    /**
     * Starts open. Because it is a var that feeds equals and hashCode, toggling it makes the item
     * unequal to a copy taken before the toggle, and it gives the item a new hash.
     */
    var isExpanded: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiBFBookingMessage) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (viewMoreText != other.viewMoreText) return false
        if (viewLessText != other.viewLessText) return false
        if (isExpanded != other.isExpanded) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + viewMoreText.hashCode()
        result = 31 * result + viewLessText.hashCode()
        result = 31 * result + isExpanded.hashCode()
        return result
    }

    override fun toString(): String =
        "UiBFBookingMessage(id=$id, title=$title, message=$message, viewMoreText=$viewMoreText, " +
            "viewLessText=$viewLessText, isExpanded=$isExpanded)"
}
