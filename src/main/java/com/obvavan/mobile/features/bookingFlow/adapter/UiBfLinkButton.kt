/*
 * Describes a tappable text link row in the booking-flow recycler list, typed BFLinkButton so the
 * adapter can pick its view.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutViewModel

/**
 * clickAction defaults to the OpenCancellationPolicy object, and null is also allowed.
 */
data class UiBfLinkButton(
    override val id: String,
    val text: String,
    val clickAction: BFCheckoutViewModel.OpenCancellationPolicy? = BFCheckoutViewModel.OpenCancellationPolicy,
) : StringIdRecyclerItem(id, RecyclerViewType.BFLinkButton) {

    /**
     * Fixes the id to "learnMoreLabel" and keeps the default clickAction.
     */
    constructor(text: String) : this("learnMoreLabel", text)

}
