/*
 * Expandable recycler item for a section header, carrying its children, an optional left icon, a
 * title and drawable ids for the expanded and collapsed indicators. The indicators default to
 * minus and plus. Because expanded is a mutable constructor property of a data class, toggling it
 * changes equals and hashCode.
 */
package com.obvavan.mobile.features.requestExperiences.details.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem
import com.obvavan.mobileapp.R
import com.obvavan.style.paintcode.icons.ContentIconType

data class UiSectionParent(
    override val id: String,
    override var expanded: Boolean = false,
    override val children: List<RecyclerItem>,
    val leftIcon: ContentIconType?,
    val title: String,
    val expandedIndicator: Int? = R.drawable.ic_minus,
    val collapsedIndicator: Int? = R.drawable.ic_plus

): StringIdExpandableItem (
    id = id,
    itemViewType = RecyclerViewType.SectionParentType
)
