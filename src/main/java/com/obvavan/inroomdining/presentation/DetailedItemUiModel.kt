package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import java.util.Stack

/**
 * Each instance gets its own empty stacks. Actions added to one model never appear on another.
 */
data class DetailedItemUiModel(
    val isLoading: Boolean = false,
    val detailedItems: List<RecyclerItem> = mutableListOf(),
    val quantity: Int = 0,
    val isRequiredModifiersSelected: Boolean = false,
    val isRequiredSubModifiersSelected: Boolean = false,
    val selectedList: List<Any> = mutableListOf(),
    val isUserCheckedIn: Boolean = false,
    val propertyCode: String = "",
) : UiModel(Stack(), Stack(), Stack()) {
    /** Every required modifier and sub-modifier has a selection. */
    val isSelectionValid: Boolean get() = isRequiredModifiersSelected && isRequiredSubModifiersSelected

    /** Only a guest in house may order. */
    val isGuestInHouse: Boolean get() = isUserCheckedIn
}
