/*
 * Models the search-button row under the SearchHomeSearchButtonType view type.
 * SearchHomeSearchButtonViewHolder shows its hint.
 */
package com.obvavan.mobile.features.searchhome.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The id defaults to "searchButton".
 */
data class UiSearchButton(override val id: String = "searchButton", val hint: String) : StringIdRecyclerItem(id, RecyclerViewType.SearchHomeSearchButtonType)
