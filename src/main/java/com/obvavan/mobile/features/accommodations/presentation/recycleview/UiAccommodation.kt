/*
 * Holds the display data for one accommodation entry, including its nested information rows. It
 * registers as a recycler item with its string id and the single-accommodation view type.
 */
package com.obvavan.mobile.features.accommodations.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiAccommodation(
    override val id: String,
    val categoryId: String,
    val title: String,
    val propertyNumber: String,
    val showCheckRatesButton: Boolean,
    val imageUrl: String,
    val information: ArrayList<UiAccommodationInformation>,
    val isPrivateRetreat: Boolean
) : StringIdRecyclerItem(id, RecyclerViewType.AccommodationItemType)
