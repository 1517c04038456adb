/*
 * When the sign-out dialog is confirmed, asks the fragment's view model to sign out, passing a
 * kind-1 action that restarts main navigation.
 */
package com.obvavan.mobile.features.profile.home

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener

internal class SignOutConfirmListener(
    private val fragment: ProfileHomeFragment,
) : OnPositiveButtonClickListener {
    override fun onPositiveButtonClick() {
        fragment.homeViewModel.signOut(
            ProfileHomeAction(1, fragment),
        )
    }
}
