/*
 * Recycler item for a titled section heading in the accommodation details list; the caller must
 * supply the id, since it has no default.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiAccommodationDetailsSmallHeaderItem(
    override val id: String,
    val title: String,
) :  StringIdRecyclerItem(id, RecyclerViewType.AccommodationDetailsSmallHeaderRecyclerItemType)
