package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import org.joda.time.DateTime

/**
 * timeString is held apart from dateTime and is never derived from it here; whoever builds the
 * item must keep the two in step.
 */
data class UiResiNotification(
    override val id: String,
    val title: String,
    val description: String,
    val timeString: String,
    val dateTime: DateTime,
    val isNew: Boolean,
    val clickAction: ClickAction,
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.ResiNotification
)
