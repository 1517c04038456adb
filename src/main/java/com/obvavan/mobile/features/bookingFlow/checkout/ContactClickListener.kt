/*
 * Opens the phone dialer or an e-mail composer for the property in the shared content the listener
 * was built with: code 0 dials and any other code e-mails.
 */
package com.obvavan.mobile.features.bookingFlow.checkout

import android.view.View
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageSharedContent

/**
 * Contacts the property: [actionType] 0 calls its phone number, any other value e-mails it.
 */
class ContactClickListener(
    val fragment: BFCheckoutFragment,
    val pageContent: BFCheckoutPageSharedContent,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            when (actionType) {
                // Uses the property details captured at construction, not the content current at
                // click time.
                0 -> requireActivity().dialPhone(
                    pageContent.domainProperty.phoneNumber
                )
                else -> requireActivity().composeEmail(
                    pageContent.domainProperty.email
                )
            }
        }
    }
}
