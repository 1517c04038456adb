/*
 * One icon and text pair shown in an accommodation preview.
 */
package com.obvavan.mobile.features.bookingFlow.home.recyclerview

import com.obvavan.style.paintcode.icons.AccommodationIconType

data class UiAccommodationPreviewInfo(
    val icon: AccommodationIconType,
    val text: String,
)
