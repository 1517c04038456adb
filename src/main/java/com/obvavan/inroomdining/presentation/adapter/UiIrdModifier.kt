/*
 * A recycler list item describing one modifier group: its choice mode, maximum quantity, options,
 * required and enabled flags. It is tagged with the detailed-item-modifiers view type.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * `modifierOptions` is an untyped list, so readers must cast its elements themselves.
 */
data class UiIrdModifier(override val id: String, val name: String, val isSingleChoice: Boolean,
     val maximumQuantity: Int, val modifierOptions: List<*>, val singleChoiceText: String,
     val isRequired: Boolean, val isEnabled: Boolean):
        StringIdRecyclerItem(id, RecyclerViewType.TypeDetailedItemModifiers)
