/*
 * Recycler item for one carousel image with an optional click action.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.accommodationDetails.presentation.model.ViewAccommodationCarouselActivityAction

/**
 * The image URL doubles as the id, so two entries with the same URL have equal ids.
 */
data class UiImageCarouselItem(
    val imageUrl: String,
    val clickAction: ViewAccommodationCarouselActivityAction?
): StringIdRecyclerItem(imageUrl, RecyclerViewType.ImageCarouselItemType)
