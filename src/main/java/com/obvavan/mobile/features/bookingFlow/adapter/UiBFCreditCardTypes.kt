/*
 * Holds the data for the row that lists credit card types under a line of text.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.mobile.features.bookingFlow.creditCard.recyclerview.UiBFCreditCardType
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

import java.util.ArrayList

data class UiBFCreditCardTypes(
        override val id: String = "creditCardTypes",
        val text: String,
        val typesUrls: List<UiBFCreditCardType>,
        val paddingBottom: Int = R.dimen.spacing_xxlarge) : StringIdRecyclerItem(id, RecyclerViewType.BFCreditCardTypes)
