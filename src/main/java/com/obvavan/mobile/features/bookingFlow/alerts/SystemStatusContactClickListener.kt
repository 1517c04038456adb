/*
 * Handles a tap on the call or email row using the system status contacts: action 0 dials
 * status.phone, and any other code composes an email to status.email. Each launch is followed by
 * an analytics event built from the shared view model's property. The status is non-null and its
 * contact is passed on as it stands, with no check before launching.
 */
package com.obvavan.mobile.features.bookingFlow.alerts

import android.view.View
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFSystemStatus

class SystemStatusContactClickListener(
    private val fragment: BFSystemOfflineDialogFragment,
    private val status: BFSystemStatus,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.requireActivity().dialPhone(status.phone)

                // The same phone goes into the event with the shared property's code, or an empty
                // string when there is no property.
                val phone = status.phone
                val domainProperty = fragment.sharedViewModel.getProperty()
                val params = fragment.analyticsManager.buildPropertyParams(domainProperty)
                fragment.analyticsManager.trackPhoneLinkWithData(phone, domainProperty?.propertyCode.orEmpty(), params)
            }

            else -> {
                fragment.requireActivity().composeEmail(status.email)

                // The same address goes into the event with the shared property's parameters and
                // code.
                val email = status.email
                val domainProperty = fragment.sharedViewModel.getProperty()
                val params = fragment.analyticsManager.buildPropertyParams(domainProperty)
                fragment.analyticsManager.trackEmailLinkWithData(email, domainProperty?.propertyCode.orEmpty(), params)
            }
        }
    }
}
