/*
 * Handles the positive button of the existing-profile alert by navigating from the
 * find-reservation fragment to the sign-in destination.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationOptions
import com.obvavan.mobile.redesign.preArrivalForm.edit.EditScreenLambda
import com.obvavan.mobileapp.R

internal class SignInRedirectListener(
    private val fragment: FindReservationFragment,
) : OnPositiveButtonClickListener {
    override fun onPositiveButtonClick() {
        // No arguments are passed to sign-in. The options use EditScreenLambda(14), not the 13
        // used for opening create profile. requireView throws if the fragment's view is already
        // gone when the button is clicked.
        val directions = ActionOnlyNavDirections(R.id.openSignInActivity)
        fragment.navigation.value.navigateWithOptions(
            view = fragment.requireView(),
            directions = ArchComponentsNavigationDirections(directions),
            options = ArchComponentsNavigationOptions(navOptions(EditScreenLambda(14) as NavOptionsBuilder.() -> Unit)),
        )
    }
}
