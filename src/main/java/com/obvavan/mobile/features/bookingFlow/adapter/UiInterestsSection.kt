/*
 * Models a collapsible interests section: a titled header with an optional left icon and
 * minus/plus indicators over a mutable list of child rows. It extends StringIdExpandableItem and
 * routes the inherited expanded flag to its own private field.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import androidx.annotation.DrawableRes
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem
import com.obvavan.mobileapp.R

data class UiInterestsSection(
    override val id: String,
    private var isExpanded: Boolean,
    override val children: ArrayList<RecyclerItem>,
    @DrawableRes val leftIcon: Int?,
    val title: String,
    @DrawableRes val expandedIndicator: Int? = R.drawable.ic_minus,
    @DrawableRes val collapsedIndicator: Int? = R.drawable.ic_plus,
) : StringIdExpandableItem(id, RecyclerViewType.InterestsSectionType) {

    /**
     * Starts collapsed, with no left icon and the default minus and plus indicators.
     */
    constructor(id: String, title: String, children: ArrayList<RecyclerItem>) : this(id, false, children, null, title)

    /**
     * Reads and writes go straight to the constructor's isExpanded, so toggling also changes
     * data-class equality.
     */
    override var expanded: Boolean
        get() = isExpanded
        set(value) {
            isExpanded = value
        }
}
