package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem

/**
 * expanded is not overridden here, so it comes from StringIdExpandableItem.
 */
data class UiResiNotificationsPerType(
    override val id: String,
    val items: List<RecyclerItem>,
    val hasNotifications: Boolean,
    val showUnreadNotificationBadge: Boolean,
) : StringIdExpandableItem(
    id = id,
    itemViewType = RecyclerViewType.ResiNotificationPerType
)
