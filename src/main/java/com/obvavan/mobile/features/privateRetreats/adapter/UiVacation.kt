/*
 * Holds one vacation card row with an image URL and description; its click action may be any
 * action, unlike the property card's fixed event type.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiVacation(
    override val id: String,
    val imageUrl: String,
    val description: String,
    val clickAction: ClickAction
) : StringIdRecyclerItem(id, RecyclerViewType.PrivateRetreatsVacationCardType)
