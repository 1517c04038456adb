package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem
import org.joda.time.DateTime

/**
 * expanded is a var defaulting to true, so a day group starts open and can be toggled in place.
 */
data class UiResiNotificationsPerDay(
    override val id: String,
    val dayString: String,
    val dateTime: DateTime,
    val notificationsCount: String,
    override var expanded: Boolean = true,
    val items: List<RecyclerItem>,
) : StringIdExpandableItem(
    id = id,
    itemViewType = RecyclerViewType.ResiNotificationsPerDay
)
