/*
 * Holds one filter chip's icon resource, label and filter type.
 */
package com.obvavan.mobile.redesign.search.ui

data class SearchFilterItem(
    val leadingIconId: Int,
    val name: String,
    val type: FilterItemType
)
