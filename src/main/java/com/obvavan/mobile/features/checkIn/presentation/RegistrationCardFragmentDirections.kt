/*
 * Gives a typed navigation action from the registration card to the check-in complete screen.
 */
package com.obvavan.mobile.features.checkIn.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

internal sealed class RegistrationCardFragmentDirections {
    companion object {
        /** ActionOnlyNavDirections carries no arguments. */
        fun actionRegistrationCardFragmentToCheckInCompleteFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registrationCardFragment_to_checkInCompleteFragment)
    }
}
