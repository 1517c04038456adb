/*
 * Holds a section title row made of a drawable resource id and a text. Equality and hashing use
 * the id, the resource and the title.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class UiBFSelectTitle(
    override val id: String,
    val drawableResId: Int,
    val title: String,
) : StringIdRecyclerItem(id, RecyclerViewType.BFBedSelectTitle) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiBFSelectTitle) return false
        return id == other.id &&
                drawableResId == other.drawableResId &&
                title == other.title
    }

    /**
     * drawableResId is an Int, so its hashCode is the value itself.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + drawableResId.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String =
        "UiBFSelectTitle(id=$id, drawableResId=$drawableResId, title=$title)"
}
