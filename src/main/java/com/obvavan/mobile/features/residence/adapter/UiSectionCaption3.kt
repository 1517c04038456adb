/*
 * Recycler item that carries one caption title under a caller-given id and is tagged with the
 * SectionCaption3Item view type for StringIdRecyclerItem. Two items are equal only when both id
 * and title match.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class UiSectionCaption3(
    override val id: String,
    val title: String,
) : StringIdRecyclerItem(id, RecyclerViewType.SectionCaption3Item) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiSectionCaption3) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The hash folds the title into the id hash. For example, an id hash of 5 and a title hash
        // of 2 give 31 * 5 + 2 = 157. Int overflow wraps silently.
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiSectionCaption3(id=$id, title=$title)"
    }

}
