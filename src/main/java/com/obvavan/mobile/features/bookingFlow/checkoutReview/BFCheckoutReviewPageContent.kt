/*
 * Wraps the list of recycler items that makes up the review page.
 */
package com.obvavan.mobile.features.bookingFlow.checkoutReview

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem

class BFCheckoutReviewPageContent(
    val items: List<RecyclerItem>
)
