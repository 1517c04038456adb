/*
 * Recycler item holding a list of amenity request entries under one string id, shown with the
 * AmenitiesRequestListType view type.
 */
package com.obvavan.mobile.features.amenitiesRequest.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiAmenitiesRequestList(
    override val id: String,
    val items: List<UiAmenitiesRequestListItem>
) : StringIdRecyclerItem(id, RecyclerViewType.AmenitiesRequestListType)
