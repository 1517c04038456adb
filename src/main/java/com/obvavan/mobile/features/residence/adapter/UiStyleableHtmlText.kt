/*
 * Recycler item for one text block with the StyleableHtmlText view type. Only text comes from the
 * caller. Every instance has the same id, the same padding and style resources, and the same
 * padding and alignment numbers. As a result, equals and hashCode tell instances apart by text
 * alone, even though they check nine properties.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

class UiStyleableHtmlText(val text: String) :
    StringIdRecyclerItem(id = "bookAcknowledgeLabel", RecyclerViewType.StyleableHtmlText) {

    override val id: String = "bookAcknowledgeLabel"
    /**
     * The four side paddings hold dimension resource IDs, not pixel sizes, and all of them point
     * to one spacing resource.
     */
    val paddingStart = R.dimen.spacing_default
    val paddingTop = R.dimen.spacing_default
    val paddingEnd = R.dimen.spacing_default
    val paddingBottom = R.dimen.spacing_default
    val style = R.style.fs4_b2_overlay_text_view
    /**
     * padding and textAlignment are plain Int constants, unlike the resource IDs above them.
     */
    val padding = -1
    val textAlignment = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiStyleableHtmlText) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (padding != other.padding) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingEnd != other.paddingEnd) return false
        if (paddingBottom != other.paddingBottom) return false
        if (textAlignment != other.textAlignment) return false

        return true
    }

    override fun hashCode(): Int {
        // This folds the nine fields in the same order as equals, multiplying by 31 at each step
        // with wrapping Int arithmetic.
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + paddingTop.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        result = 31 * result + textAlignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiStyleableHtmlText(id=$id, text=$text, style=$style, " +
                "padding=$padding, paddingStart=$paddingStart, " +
                "paddingTop=$paddingTop, paddingEnd=$paddingEnd, paddingBottom=$paddingBottom, textAlignment=$textAlignment)"
    }
}
