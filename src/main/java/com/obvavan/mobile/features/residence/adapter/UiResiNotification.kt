package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import org.joda.time.DateTime

/**
 * time is held apart from timestamp and is never derived from it here; whoever builds the item
 * must keep the two in step.
 */
data class UiResiNotification(
    override val id: String,
    val title: String,
    val message: String,
    val time: String,
    val timestamp: DateTime,
    val isNew: Boolean,
    val clickAction: ClickAction,
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.ResiNotification
)
