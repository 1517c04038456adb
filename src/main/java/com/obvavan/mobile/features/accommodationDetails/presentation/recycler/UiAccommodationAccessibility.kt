/*
 * Describes the accessibility section of the details list, with its title, detail lines, icon type
 * and optional action, tagged with the accessibility view type.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.accommodationDetails.presentation.ViewAccessibilityClick
import com.obvavan.style.paintcode.icons.AccommodationIconType

/**
 * The id defaults to a fixed value, so every instance built without one shares it.
 */
data class UiAccommodationAccessibility(
    override val id: String = "accessibility",
    val title: String,
    val details: List<String>,
    val type: AccommodationIconType = AccommodationIconType.ACCESSIBILITY,
    val actionText: String?,
    val action: ViewAccessibilityClick?
) : StringIdRecyclerItem(id, RecyclerViewType.AccommodationAccessibilityItemType)
