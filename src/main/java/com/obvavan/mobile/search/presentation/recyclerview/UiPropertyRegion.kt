/*
 * A region row for the search list; leaving out id gives every such row the same default id.
 */
package com.obvavan.mobile.search.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiPropertyRegion(
    override val id: String = "1",
    val regionName: String
) : StringIdRecyclerItem(id, RecyclerViewType.SearchRegionType)
