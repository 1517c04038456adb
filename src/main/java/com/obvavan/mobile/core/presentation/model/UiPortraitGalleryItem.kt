/*
 * Gallery list row whose id and fixed portrait view type feed the shared recycler item base,
 * holding image and video links.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiPortraitGalleryItem(
    override val id: String,
    val url: String,
    val videoUrl: String,
    val isVideo: Boolean
) : StringIdRecyclerItem(id, RecyclerViewType.GalleryTypePortrait){

}
