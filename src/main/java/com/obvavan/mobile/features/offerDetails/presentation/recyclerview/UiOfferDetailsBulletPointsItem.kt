/*
 * Groups a section title, its bullet-point lines and a divider flag into one row of the
 * bullet-points view type. The ArrayList is stored as passed, not copied.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import java.util.ArrayList

data class UiOfferDetailsBulletPointsItem(
    override val id: String,
    val title: String,
    val informationItems: ArrayList<UiBulletPointTextItem>,
    val hideDivider: Boolean,
) : StringIdRecyclerItem(id, RecyclerViewType.OfferDetailsBulletPointsItemType)
