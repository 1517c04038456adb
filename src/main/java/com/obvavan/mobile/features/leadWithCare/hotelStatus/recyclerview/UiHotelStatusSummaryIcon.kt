/*
 * One status icon in a summary row; isClosed marks a Red indicator.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview

import com.obvavan.style.paintcode.icons.ContentIconType

data class UiHotelStatusSummaryIcon(
    val iconType: ContentIconType?,
    val isClosed: Boolean,
)
