/*
 * Models one property entry of the search home list under the SearchHomePropertyType view type.
 */
package com.obvavan.mobile.features.searchhome.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The id has no default and must be supplied. SearchHomePropertyViewHolder reads only imageUrl and
 * description.
 */
data class UiProperty(
    override val id: String,
    val imageUrl: String,
    val description: String,
    val propertyCode: String,
    val propertyName: String,
    val newPropertyUrl: String
) : StringIdRecyclerItem(id, RecyclerViewType.SearchHomePropertyType)
