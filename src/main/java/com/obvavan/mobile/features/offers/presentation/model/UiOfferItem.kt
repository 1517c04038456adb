/*
 * Row data for one offer. showCheckRatesButton decides whether the row offers the check-rates
 * button or the call button, which shows propertyPhoneNumber.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiOfferItem(
    override val id: String,
    val title: String,
    val description: String,
    val propertyPhoneNumber: String,
    val showCheckRatesButton: Boolean,
    val owsCode: String
) : StringIdRecyclerItem(id, RecyclerViewType.OfferItemType)
