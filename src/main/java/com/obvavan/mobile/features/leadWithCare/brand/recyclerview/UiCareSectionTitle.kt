/*
 * Holds a section heading row in the care recycler list.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * The caller must pass an id.
 */
data class UiCareSectionTitle(
    override val id: String,
    val title: String
) : StringIdRecyclerItem(id, RecyclerViewType.CareSectionTitleType)
