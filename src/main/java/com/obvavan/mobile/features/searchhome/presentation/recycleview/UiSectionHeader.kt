/*
 * Models a section header row under the SearchHomeSectionHeaderType view type. Its title is shown
 * by SearchHomeSectionHeaderViewHolder.
 */
package com.obvavan.mobile.features.searchhome.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The id defaults to "sectionHeader".
 */
data class UiSectionHeader(override val id: String = "sectionHeader", val title: String) : StringIdRecyclerItem(id, RecyclerViewType.SearchHomeSectionHeaderType)
