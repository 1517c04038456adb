/*
 * Wraps a SeamlessArrivalStep as a checkout-list recycler item of type BFCheckoutStep, keyed by a
 * caller-supplied string id.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalStep

data class UiCheckoutStep(
    override val id: String,
    val step: SeamlessArrivalStep
) : StringIdRecyclerItem(id, RecyclerViewType.BFCheckoutStep) {

}
