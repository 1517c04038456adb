/*
 * Supplies a no-argument NavDirections for the check-in additional-details to registration-card
 * action; the private constructor leaves only the companion function as the entry point.
 */
package com.obvavan.mobile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavCheckInXmlDirections private constructor() {
  public companion object {
    public fun actionCheckInAdditionalDetailsFragmentToRegistrationCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkInAdditionalDetailsFragment_to_registrationCardFragment)
  }
}
