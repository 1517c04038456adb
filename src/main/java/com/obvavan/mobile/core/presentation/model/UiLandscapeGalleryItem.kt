/*
 * Recycler item keyed by a string id, fixed to the GalleryTypeLandscape view type, holding a url,
 * a videoUrl and an isVideo flag.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The id is both overridden here and passed to the StringIdRecyclerItem constructor, so the data
 * class equality and the base item see the same id.
 */
data class UiLandscapeGalleryItem(
    override val id:String,
    val url: String,
    val videoUrl: String,
    val isVideo: Boolean
) : StringIdRecyclerItem(id, itemViewType = RecyclerViewType.GalleryTypeLandscape)
