package com.obvavan.mobile.features.bookingFlow.confirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

/**
 * Private constructor; the companion builds the screen's one action, to the room details.
 */
abstract class BFCheckoutConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionBFCheckoutConfirmationFragmentToBFCheckoutRoomDetailsFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_BFCheckoutConfirmationFragment_to_BFCheckoutRoomDetailsFragment)
  }
}
