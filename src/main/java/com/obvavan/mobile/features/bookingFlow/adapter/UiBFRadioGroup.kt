/*
 * Holds the labels of two toggle buttons and the position of the one that is selected.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * selectedPos is stored as given, with no range check here.
 */
data class UiBFRadioGroup(override val id: String = "toggleButtons", val firstButtonText: String, val secondButtonText: String, val selectedPos: Int) :
    StringIdRecyclerItem(id, RecyclerViewType.BFToggleButton)
