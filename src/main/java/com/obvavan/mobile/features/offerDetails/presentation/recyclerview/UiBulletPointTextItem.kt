/*
 * Describes one bullet-point line with its text, a style resource and four paddings, each
 * defaulting to 0, under the bullet-point view type.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import androidx.annotation.StyleRes
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBulletPointTextItem(
    override val id: String,
    val text: String,
    @StyleRes val style: Int,
    val paddingStart: Int = 0,
    val paddingTop: Int = 0,
    val paddingEnd: Int = 0,
    val paddingBottom: Int = 0
) : StringIdRecyclerItem(id, RecyclerViewType.BulletPointTextItemType) {
    /**
     * Compares id, text, style and all four paddings, so two items are equal only when every one
     * matches. The same reference returns true at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return if (other is UiBulletPointTextItem) {
            id == other.id
                    && text == other.text
                    && style == other.style
                    && paddingStart == other.paddingStart
                    && paddingTop == other.paddingTop
                    && paddingEnd == other.paddingEnd
                    && paddingBottom == other.paddingBottom
        } else {
            false
        }
    }
}
