/*
 * Models a description row of the search home list, shown under the SearchHomeDescriptionType view
 * type.
 */
package com.obvavan.mobile.features.searchhome.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The id defaults to "description".
 */
data class UiDescription(override val id: String = "description", val description: String) : StringIdRecyclerItem(id, RecyclerViewType.SearchHomeDescriptionType)
