/*
 * Models a check-status row for the search home list, with text and an icon, under the
 * SearchHomeCheckHotelStatus view type.
 */
package com.obvavan.mobile.features.searchhome.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.style.paintcode.icons.InternalContentIconType

/**
 * The id and icon have defaults, so two instances built only from text share the same id.
 */
data class UiCheckStatus(
    override val id: String = "UiCheckStatus",
    val text: String,
    val icon: InternalContentIconType = InternalContentIconType.PropertyCareInfo
): StringIdRecyclerItem(
    id,
    RecyclerViewType.SearchHomeCheckHotelStatus
)
