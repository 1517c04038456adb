/*
 * Callback that acts on the resident property held by the fragment's view model. If chat is
 * available, it starts the pre-conversation activity for the property code from the navigation
 * arguments; otherwise it calls dialPhone with the property's phone number. With no property it
 * does nothing.
 */
package com.obvavan.mobile.features.profile.residenceInformation

import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

internal class ChatOrCallReference(private val listener: ProfileResidenceInformationListener) : () -> Unit {
    override fun invoke() {
        val fragment = listener.fragment
        fragment.viewModel.residentProperty?.let { residentProperty ->
            if (residentProperty.isChatAvailable) {
                fragment.startActivity(
                    PreConversationActivity.buildIntent(
                        context = fragment.requireContext(),
                        propertyCode = fragment.navArgs.propertyCode,
                        starterPageName = "profile:residence:resident_information"
                    )
                )
            } else {
                fragment.requireActivity()
                    .dialPhone(residentProperty.phoneNumber)
            }
        }
    }
}
