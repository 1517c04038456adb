/*
 * Header row of the offers list. The id defaults to a fixed string, so every header built without
 * an explicit id gets the same id.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiOfferHeaderItem(
    override val id: String = "UiOfferHeaderItem",
    val title: String
) : StringIdRecyclerItem(id, RecyclerViewType.OfferHeaderType)
