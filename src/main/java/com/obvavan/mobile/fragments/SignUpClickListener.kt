/*
 * Handles the sign up screen's clicks through the fragment's navigation.value. Kind 0 opens
 * reservation type selection as ACTIVE_FROM_RESERVATION, and other kinds open profile creation as
 * CREATE.
 */
package com.obvavan.mobile.fragments

import android.view.View
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.signUp.domain.SignUpType

// Click handler: 0 opens reservation type selection, otherwise profile creation.
class SignUpClickListener(
    val fragment: SignUpFragment,
    val kind: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                // This path navigates from the fragment's own view through requireView, which
                // throws if the view no longer exists, rather than from the clicked view.
                fragment.navigation.value.navigateToDirections(fragment.requireView(), ArchComponentsNavigationDirections(
                    SignUpFragmentDirections.OpenSelectReservationType(SignUpType.ACTIVE_FROM_RESERVATION)))
            }
            else -> {
                fragment.navigation.value.navigateToDirections(v!!, ArchComponentsNavigationDirections(
                    SignUpFragmentDirections.ActionSignUpFragmentToCreateProfileFragment(SignUpType.CREATE)))
            }
        }
    }
}
