/*
 * Holds one residence row's display data. The base class gets the same id and the residence view
 * type, which tags the item for residence-row rendering.
 */
package com.obvavan.mobile.features.profile.home

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiProfileResidenceItem(
    override val id: String,
    val imageUrl: String,
    val residenceName: String,
    val unitCount: String,
    val clickAction: ProfileResidenceItemClick,
) : StringIdRecyclerItem(id, RecyclerViewType.ProfileResidenceItemType)
