/*
 * Recycler item holding the text, phone number, button visibility flags and carousel images for
 * the top of the accommodation details list.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The id defaults to a fixed string, so headers built without an explicit id all share one
 * identity.
 */
data class UiAccommodationDetailsHeader(
    override val id: String = "UiAccommodationDetailsHeader",
    val title: String,
    val description: String,
    val propertyPhoneNumber: String,
    val showCheckAvailabilityButton: Boolean,
    val showCallButton: Boolean,
    val images: ArrayList<UiImageCarouselItem>
): StringIdRecyclerItem(id, RecyclerViewType.AccommodationDetailsHeaderRecyclerItemType)
