/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package com.obvavan.mobile.features.bookingFlow.checkoutReview

abstract class BFCheckoutReviewFragmentDirections {
    companion object
}
