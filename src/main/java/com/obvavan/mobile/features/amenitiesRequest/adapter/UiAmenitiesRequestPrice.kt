/*
 * Recycler item holding what AmenitiesRequestPriceViewHolder shows; cartPrice stays a string,
 * where "0.00" means loading, and the id and submitAction default to fixed values.
 */
package com.obvavan.mobile.features.amenitiesRequest.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiAmenitiesRequestPrice(
    override val id: String = "UiAmenitiesRequestPrice",
    val estimatedText: String,
    val cartPrice: String,
    val cartCurrency: String,
    val submitButtonText: String,
    val submitAction: AmenitiesRequestSubmitClick = AmenitiesRequestSubmitClick
) : StringIdRecyclerItem(id, RecyclerViewType.AmenitiesRequestPriceType)
