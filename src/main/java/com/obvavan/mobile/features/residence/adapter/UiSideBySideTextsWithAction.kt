/*
 * Recycler row that holds a left text and a right text next to a ClickAction, tagged with the
 * ResiSideBySideTextsWithActionViewHolder view type. equals and hashCode both use all four
 * properties in the same order. Rows with equal texts but different actions therefore count as
 * different.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class UiSideBySideTextsWithAction(
    override val id: String,
    val leftText: String,
    val rightText: String,
    val clickAction: ClickAction
) : StringIdRecyclerItem(id, RecyclerViewType.ResiSideBySideTextsWithActionViewHolder) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiSideBySideTextsWithAction) return false

        if (id != other.id) return false
        if (leftText != other.leftText) return false
        if (rightText != other.rightText) return false
        // The last check delegates to ClickAction's own equals. Two separately built actions match
        // only if that type defines value equality.
        return clickAction == other.clickAction
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + leftText.hashCode()
        result = 31 * result + rightText.hashCode()
        // The action is folded in last. Any change to its hashCode alters the row's hash.
        result = 31 * result + clickAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiSideBySideTextsWithAction(id=$id, leftText=$leftText, rightText=$rightText, clickAction=$clickAction)"
    }

}
