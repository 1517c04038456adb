/*
 * Recycler list item that shows a large section title, always tagged with the gallery large-header
 * view type.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiSectionLargeHeaderItem(
    override val id: String,
    val title: String,
) : StringIdRecyclerItem(id, RecyclerViewType.GallerySectionLargeHeaderType)
