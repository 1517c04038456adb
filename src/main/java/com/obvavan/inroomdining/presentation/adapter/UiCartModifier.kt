/*
 * A recycler item for one modifier under a cart line, with its price, code, chosen options and a
 * flag marking it as a comment.
 */
package com.obvavan.inroomdining.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.inroomdining.domain.IrdModifierOptions

data class UiCartModifier(
    val modifierName: String,
    val price: Float,
    val code: String,
    val modifierOptions: List<IrdModifierOptions>,
    val isComment: Boolean,
) : RecyclerItem(RecyclerViewType.CartItemInfoModifierType)
