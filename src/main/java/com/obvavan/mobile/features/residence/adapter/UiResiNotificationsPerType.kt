package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem

/**
 * isExpanded is not overridden here, so it comes from StringIdExpandableItem; items is untyped.
 */
data class UiResiNotificationsPerType(
    override val id: String,
    val items: List<Any>,
    val hasNotifications: Boolean,
    val showUnreadNotificationBadge: Boolean,
) : StringIdExpandableItem(
    id = id,
    itemViewType = RecyclerViewType.ResiNotificationPerType
)
