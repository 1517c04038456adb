/*
 * Holds one event card's image URL, title, short description and date as text. It pairs these with
 * a HoaActionEventDetails click action as an EventCardItem list entry.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.core.presentation.model.HoaActionEventDetails

data class UiEventCard(
    override val id: String,
    val imageUrl: String,
    val eventTitle: String,
    val shortDescription: String,
    val eventDate: String,
    val clickAction: HoaActionEventDetails
): StringIdRecyclerItem (id, RecyclerViewType.EventCardItem)
