/*
 * Models the page header row, with a title and subtitle, under the SearchHomePageHeaderType view
 * type.
 */
package com.obvavan.mobile.features.searchhome.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The id defaults to "header".
 */
data class UiPageHeader(override val id: String = "header", val title: String, val subTitle: String) : StringIdRecyclerItem(id, RecyclerViewType.SearchHomePageHeaderType)
