/*
 * Gallery carousel row keyed by a string id, holding an image url, plus a video url and flag for
 * video entries.
 */
package com.obvavan.mobile.features.hotel.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiGalleryCarouselItem(
    override val id: String,
    val url: String,
    val videoUrl: String,
    val description: String,
    val isVideo: Boolean,
) : StringIdRecyclerItem(id, RecyclerViewType.GalleryCarouselItemType)
