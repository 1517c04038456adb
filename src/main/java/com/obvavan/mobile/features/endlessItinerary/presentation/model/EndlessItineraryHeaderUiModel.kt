/*
 * Immutable header state: visibility, reservation number, active position and recycler items.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * Defaults describe a hidden header with no reservation number and no items.
 */
data class EndlessItineraryHeaderUiModel(
    val isVisible: Boolean = false,
    val resNo: String = "",
    val activePosition: Int = 0,
    val items: List<StringIdRecyclerItem> = listOf(),
)
