/*
 * Feeds review content into the booking-flow adapter. Type 0 unwraps page content, and every other
 * type passes the content through as a raw item list.
 */
package com.obvavan.mobile.features.bookingFlow.checkoutReview

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.features.bookingFlow.adapter.BFRecyclerAdapter

class CheckoutReviewListCallback(
    private val adapter: BFRecyclerAdapter,
    private val type: Int,
): Function1<Any?, Unit> {
    override fun invoke(content: Any?) {
        when(type) {
            // Content of any other class, or null, makes this cast throw.
            0 -> adapter.submitItems((content as BFCheckoutReviewPageContent).items)
            1 -> adapter.submitItems(content as List<RecyclerItem>)
            else -> adapter.submitItems(content as List<RecyclerItem>)
        }
    }
}
