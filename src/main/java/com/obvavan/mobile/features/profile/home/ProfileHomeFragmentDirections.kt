/*
 * Builds navigation directions for profile-home actions; none carries arguments.
 */
package com.obvavan.mobile.features.profile.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobile.R

/**
 * The private constructor blocks instances, so callers use only the companion functions, and each
 * call returns a new ActionOnlyNavDirections holding one action id and empty arguments.
 */
class ProfileHomeFragmentDirections private constructor() {
  companion object {
    fun actionProfileHomeFragmentToEliteLandingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileHomeFragment_to_eliteLandingFragment)

    fun actionProfileHomeFragmentToMembershipLandingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileHomeFragment_to_membershipLandingFragment)

    fun actionProfileHomeFragmentToPersonalInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileHomeFragment_to_personalInfoFragment)
  }
}
