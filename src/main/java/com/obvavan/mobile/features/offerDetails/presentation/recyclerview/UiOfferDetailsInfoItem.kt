/*
 * Carries the values of the offer info row as one item of the info view type. These include an
 * image URL, a phone number, a description and a flag for the check-rates button.
 */
package com.obvavan.mobile.features.offerDetails.presentation.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiOfferDetailsInfoItem(
    override val id: String,
    val title: String,
    val imageUrl: String,
    val propertyPhoneNumber: String,
    val description: String,
    val showCheckRatesButton: Boolean,
    val owsCode: String
) : StringIdRecyclerItem(id, RecyclerViewType.OfferDetailsInfoItemType)
