package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * Portrait [PRUiPortraitGalleryItem]
 * GalleryTypePortrait
 */
data class PRUiPortraitGalleryItem(
    override val id: String,
    val url: String,
    val videoUrl: String,
    val isVideo: Boolean
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.GalleryTypePortrait
)
