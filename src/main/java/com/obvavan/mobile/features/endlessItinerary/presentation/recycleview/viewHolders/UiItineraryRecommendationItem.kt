/*
 * Models one recommendation entry; a recommendations row holds a list of these items.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import com.obvavan.style.paintcode.icons.ContentIconType
import org.joda.time.DateTime

/**
 * The base receives DateTime.now() from the moment of construction, and the caller supplies only
 * the id and propertyCode to it; data is an untyped payload that equality compares through its own
 * equals.
 */
data class UiItineraryRecommendationItem(
    override val id: String,
    override val propertyCode: String,
    val title: String,
    val iconType: ContentIconType,
    val imageUrl: String,
    val data : Any
) : UiItineraryBase(
    id,
    RecyclerViewType.ItineraryReservationRecommendationType,
    emptyList(),
    false,
    DateTime.now(),
    propertyCode,
    "",
    false,
    false,
    "",
    false
)
