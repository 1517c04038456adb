/*
 * Describes one feature row of the details list, with its title, details and icon type, tagged
 * with the feature view type.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.accommodationDetails.presentation.ViewFloorPlanClick
import com.obvavan.style.paintcode.icons.AccommodationIconType

/**
 * Only id, title, details and type are required. A row shows a divider by default and has no
 * action unless one is given.
 */
data class UiAccommodationDetailsFeatureItem(
    override val id: String,
    val title: String,
    val details: String,
    val type: AccommodationIconType,
    val showDivider: Boolean = true,
    val isNBFView: Boolean = false,
    val actionText: String? = null,
    val action: ViewFloorPlanClick? = null
) : StringIdRecyclerItem(id, RecyclerViewType.AccommodationDetailsFeatureRecyclerItemType)
