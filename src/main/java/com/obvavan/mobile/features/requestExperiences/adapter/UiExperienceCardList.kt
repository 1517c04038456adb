/*
 * Describes one recycler row that carries a nested list of child items of any type under a string
 * id.
 */
package com.obvavan.mobile.features.requestExperiences.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiExperienceCardList(
    override val id: String,
    val items: List<Any>,
) : StringIdRecyclerItem(id, RecyclerViewType.ExperienceCardList)
