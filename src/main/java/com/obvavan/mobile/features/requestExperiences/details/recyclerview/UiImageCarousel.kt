/*
 * Recycler item for an image carousel. Its id defaults to one fixed constant, so two carousels
 * built with defaults in one list share an id.
 */
package com.obvavan.mobile.features.requestExperiences.details.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiImageCarousel(
    override val id: String = CAROUSEL_ID,
    val images: ArrayList<Any>
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.ImageCarousel
) {
    companion object {
        private const val CAROUSEL_ID = "carousel"
    }
}
