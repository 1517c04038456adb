/*
 * Exposes the additional-details-to-registration-card action for this screen through
 * NavCheckInXmlDirections; the private constructor leaves only the companion usable.
 */
package com.obvavan.mobile.features.checkIn.presentation

import androidx.navigation.NavDirections
import com.obvavan.mobile.NavCheckInXmlDirections

class CheckInCompleteFragmentDirections private constructor() {
  companion object {
    fun actionCheckInAdditionalDetailsFragmentToRegistrationCardFragment(): NavDirections =
        NavCheckInXmlDirections.actionCheckInAdditionalDetailsFragmentToRegistrationCardFragment()
  }
}
