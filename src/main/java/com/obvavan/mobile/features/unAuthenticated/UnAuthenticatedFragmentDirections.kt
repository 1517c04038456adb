/*
 * Supplies two argument-free navigation actions from the profile app bar, to sign-in or to
 * sign-up, each wrapping a fixed action id.
 */
package com.obvavan.mobile.features.unAuthenticated

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The constructor is private, so callers use only the companion functions.
 */
class UnAuthenticatedFragmentDirections private constructor() {
    public companion object {
        public fun actionAppBarProfileToSignInActivity(): NavDirections =
                ActionOnlyNavDirections(com.obvavan.mobile.R.id.action_appBarProfile_to_signInActivity)
        public fun actionAppBarProfileToSignUpActivity(): NavDirections =
                ActionOnlyNavDirections(com.obvavan.mobile.R.id.action_appBarProfile_to_signUpActivity)
    }
}
