/*
 * Holds the review mapper and exposes the current page content as observable, nullable live data.
 */
package com.obvavan.mobile.features.bookingFlow.checkoutReview

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel

class BFCheckoutReviewViewModel(
    val mapper: BFCheckoutReviewUiMapper
) : BaseBindingViewModel() {
    /**
     * Starts as null until a content value is posted.
     */
    val pageContent = MutableLiveData<BFCheckoutReviewPageContent?>()
}
