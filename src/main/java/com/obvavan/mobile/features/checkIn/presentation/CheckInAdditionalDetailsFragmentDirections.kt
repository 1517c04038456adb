/*
 * Gives the additional-details screen its single navigation action by delegating to the shared
 * NavCheckInXmlDirections, so both return the same action.
 */
package com.obvavan.mobile.features.checkIn.presentation

import androidx.navigation.NavDirections
import com.obvavan.mobile.NavCheckInXmlDirections

class CheckInAdditionalDetailsFragmentDirections private constructor() {
  companion object {
    fun actionCheckInAdditionalDetailsFragmentToRegistrationCardFragment(): NavDirections =
        NavCheckInXmlDirections.actionCheckInAdditionalDetailsFragmentToRegistrationCardFragment()
  }
}
