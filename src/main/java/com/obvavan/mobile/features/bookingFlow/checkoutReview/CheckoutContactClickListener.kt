/*
 * Opens a contact channel for the property in the shared checkout content. Type 0 composes an
 * email to its address, and every other type dials its phone number.
 */
package com.obvavan.mobile.features.bookingFlow.checkoutReview

import android.view.View
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageSharedContent

class CheckoutContactClickListener(
    private val fragment: BFCheckoutReviewFragment,
    private val sharedContent: BFCheckoutPageSharedContent,
    private val type: Int,
): View.OnClickListener {
    override fun onClick(v: View) {
        // Any nonzero type, negative ones included, falls through to dialing.
        when (type) {
            0 -> fragment.requireActivity().composeEmail(sharedContent.domainProperty.email)
            else -> fragment.requireActivity().dialPhone(sharedContent.domainProperty.phoneNumber)
        }
    }
}
