/*
 * Recycler item that carries one header title under a caller-given id and is tagged with the
 * FS2SectionH1Item view type for StringIdRecyclerItem. Two items are equal only when both id and
 * title match.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class UiSectionFS2Header1(
    override val id: String,
    val title: String,
) : StringIdRecyclerItem(id, RecyclerViewType.FS2SectionH1Item) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiSectionFS2Header1) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // This uses the same 31-multiplier fold as equals' two fields. An id hash of 5 and a title
        // hash of 2 give 157.
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiSectionFS2Header1(id=$id, title=$title)"
    }

}
