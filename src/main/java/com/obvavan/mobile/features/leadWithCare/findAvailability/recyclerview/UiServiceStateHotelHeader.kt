/*
 * Title row at the top of the general hotel tab; its fixed default id suits one such row per list.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiServiceStateHotelHeader(
    override val id: String = "hotelHeader",
    val title: String) : StringIdRecyclerItem(id, RecyclerViewType.CareServiceStateHotelHeader)
