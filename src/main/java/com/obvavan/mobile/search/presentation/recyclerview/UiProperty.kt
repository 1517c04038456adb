/*
 * Holds one property for the search list; passing SearchPropertyType to StringIdRecyclerItem makes
 * SearchAdapter show it with PropertyViewHolder.
 */
package com.obvavan.mobile.search.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiProperty(
    override val id: String,
    val propertyCode: String,
    val name: String,
    val city: String,
    val state: String,
    val country: String,
    val region: String,
    val newOpeningUrl: String,
    val isResidences: Boolean,
    val isPrivateRetreat: Boolean
) : StringIdRecyclerItem(id, RecyclerViewType.SearchPropertyType)
