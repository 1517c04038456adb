/*
 * Section header row for a gallery list; the row view type is fixed, and only the title varies.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiSectionLargeHeaderItem private constructor(
    override val id: String,
    val title: String
) : StringIdRecyclerItem(id, RecyclerViewType.GallerySectionLargeHeaderType) {
    /**
     * The public constructor fixes the id, so headers built through it share one id and differ
     * only by title.
     */
    constructor(title: String) : this("GalleryLargeHeader", title)
}
