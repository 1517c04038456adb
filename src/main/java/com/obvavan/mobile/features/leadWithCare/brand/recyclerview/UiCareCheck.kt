/*
 * Holds a check row with a title, an image and the click action it sends when tapped.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The defaults give every instance the id "hotelStatus" and the HotelStatusCheckClick action
 * unless the caller passes others.
 */
data class UiCareCheck(override val id: String = "hotelStatus",
                       val title: String,
                       val imageUrl: String,
                       val clickAction: HotelStatusCheckClick = HotelStatusCheckClick
) : StringIdRecyclerItem(id, RecyclerViewType.CareCheckType)
