/*
 * A titled row that wraps a list of other list items. Two rows are equal only when their id and
 * title match and their items are equal pairwise in order.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem


class UiBFHomeAccommodationList(
    id: String,
    val title: String,
    val items: List<RecyclerItem>
) : StringIdRecyclerItem(id, RecyclerViewType.BFHomeAccommodationList) {
    override val id = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiBFHomeAccommodationList) return false
        if (id != other.id) return false
        if (title != other.title) return false
        // Each element is compared through its own equals, so the result depends on how each
        // RecyclerItem subtype defines equality.
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String =
        "UiBFHomeAccommodationList(id=$id, title=$title, items=$items)"
}
