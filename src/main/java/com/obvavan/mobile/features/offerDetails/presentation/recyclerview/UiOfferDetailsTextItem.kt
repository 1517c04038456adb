/*
 * Describes a text row with a title, a body, a note, a divider flag and an optional icon, which
 * OfferDetailsTextViewHolder binds.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.style.paintcode.icons.ContentIconType

data class UiOfferDetailsTextItem(
    override val id: String,
    val title: String,
    val text: String,
    val note: String,
    val hideDivider: Boolean,
    val icon: ContentIconType? = null,
) : StringIdRecyclerItem(id, RecyclerViewType.OfferDetailsTextItemType) {
    /**
     * Builds an item without a note by passing an empty string, which the view holder treats as
     * hiding the note. icon still defaults to null.
     */
    constructor(
        id: String,
        title: String,
        text: String,
        hideDivider: Boolean,
        icon: ContentIconType? = null
    ) : this(
        id,
        title,
        text,
        "",
        hideDivider,
        icon,
    )
}
