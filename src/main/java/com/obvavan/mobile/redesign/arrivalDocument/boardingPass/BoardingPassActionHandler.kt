/*
 * Routes boarding pass screen actions to the fragment that owns them. A wallet save goes through
 * the fragment's pass repository, back and close navigate up from its view, and a contact request
 * picks a channel from the view model's current top bar data. Most branches call requireActivity
 * or requireView, which throw unless the fragment is attached.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction

class BoardingPassActionHandler(private val fragment: BoardingPassFragment) :
    ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        // Action types not matched here fall through with no effect.
        when (action) {
            is AddToGoogleWalletAction -> {
                val jwt = action.jwt
                fragment.viewModel.trackBoardingPassInteraction("add to wallet")
                fragment.digitalPassRepository.savePassesJwt(
                    jwt,
                    fragment.requireActivity(),
                    999
                )
            }

            is NavigateBackActivityAction, OnCloseAction -> {
                fragment.navigation.navigateUp(fragment.requireView())
            }

            is OnContactAction -> {
                // Reads one snapshot, so all three checks use the same data.
                val topBarData = fragment.viewModel.topBarData.value
                val isChatAvailable = topBarData.isChatAvailable
                val email = topBarData.email
                val phoneNumber = topBarData.phoneNumber

                // The priority is chat, then phone, then email. With chat off and both contacts
                // empty, it still opens the property chat.
                when {
                    isChatAvailable -> {
                        fragment.openPropertyChat()
                    }

                    phoneNumber.isNotEmpty() -> {
                        fragment.requireActivity().dialPhone(phoneNumber)
                    }

                    email.isNotEmpty() -> {
                        fragment.requireActivity().composeEmail(email)
                    }

                    else -> {
                        fragment.openPropertyChat()
                    }
                }
            }
        }
    }
}
