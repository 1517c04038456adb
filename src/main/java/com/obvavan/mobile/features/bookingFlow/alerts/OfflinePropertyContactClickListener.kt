/*
 * Handles a tap on the call or email row for an offline property: action 0 dials the property's
 * phone, and any other code composes an email to its address. After launching either one, it
 * reports the tap to analytics with parameters built from the shared view model's property, not
 * the offline one. A null property or missing contact returns before anything launches or is
 * tracked.
 */
package com.obvavan.mobile.features.bookingFlow.alerts

import android.view.View
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFOfflineProperty

class OfflinePropertyContactClickListener(
    private val property: BFOfflineProperty?,
    private val fragment: BFSystemOfflineDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val phone = property?.phone ?: return
                fragment.requireActivity().dialPhone(phone)

                val domainProperty = fragment.sharedViewModel.getProperty()
                val params = fragment.analyticsManager.buildPropertyParams(domainProperty)
                // With no shared property, the property code is sent as an empty string.
                fragment.analyticsManager.trackPhoneLinkWithData(phone, domainProperty?.propertyCode.orEmpty(), params)
            }

            else -> {
                val email = property?.email ?: return
                fragment.requireActivity().composeEmail(email)

                // Email tracking sends the shared property's parameters and property code.
                val domainProperty = fragment.sharedViewModel.getProperty()
                val params = fragment.analyticsManager.buildPropertyParams(domainProperty)
                fragment.analyticsManager.trackEmailLinkWithData(email, domainProperty?.propertyCode.orEmpty(), params)
            }
        }
    }
}
