/*
 * Recycler item for one child text of a section, tagged with the section-child text view type.
 * SectionChildTextViewHolder renders its text as HTML.
 */
package com.obvavan.mobile.features.requestExperiences.details.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiSectionChildText (
    override val id: String,
    val text: String,
): StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.SectionChildTextType,
)
