/*
 * UI row for one modifier option, listed as a string-id recycler item; it also carries its parent
 * modifier's name and child modifiers.
 */
package com.obvavan.inroomdining.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.inroomdining.domain.IrdSubModifier
import com.obvavan.inroomdining.presentation.adapter.UiIrdModifier

/**
 * The id is passed to the base class, which tags every instance with the detailed-item-modifiers
 * view type.
 */
data class UiIrdModifierOptions(
    override val id: String,
    val name: String,
    val price: Float,
    val subModifiers: List<IrdSubModifier>?,
    val irdModifiers: List<UiIrdModifier>, //just to hold child data
    val modifierName: String //to hold option parent name
): StringIdRecyclerItem(id, RecyclerViewType.TypeDetailedItemModifiers)
