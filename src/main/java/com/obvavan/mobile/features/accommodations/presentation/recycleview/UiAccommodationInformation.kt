/*
 * Describes one information row of an accommodation with its text and icon type, keeping the ids
 * of its accommodation and category, and tags it with the information-row view type.
 */
package com.obvavan.mobile.features.accommodations.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.style.paintcode.icons.AccommodationIconType

data class UiAccommodationInformation(
    override val id: String,
    val accommodationId: String,
    val accommodationCategoryId: String,
    val description: String,
    val icon: AccommodationIconType
) : StringIdRecyclerItem(id, RecyclerViewType.AccommodationInformationType)
