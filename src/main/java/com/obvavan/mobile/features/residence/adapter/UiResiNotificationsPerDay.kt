package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem
import org.joda.time.DateTime

/**
 * isExpanded is a var defaulting to true, so a day group starts open and can be toggled in place;
 * items is untyped.
 */
data class UiResiNotificationsPerDay(
    override val id: String,
    val dayString: String,
    val dateTime: DateTime,
    val notificationsCount: String,
    override var isExpanded: Boolean = true,
    val items: List<Any>,
) : StringIdExpandableItem(
    id = id,
    itemViewType = RecyclerViewType.ResiNotificationsPerDay
)
