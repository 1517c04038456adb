/*
 * Holds a card type row's id and image URL, tagged with RecyclerViewType.BFCreditCardType.
 */
package com.obvavan.mobile.features.bookingFlow.creditCard.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBFCreditCardType(
    override val id: String,
    val imageUrl: String
) : StringIdRecyclerItem(id, RecyclerViewType.BFCreditCardType)
