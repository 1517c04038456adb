/*
 * Reacts to the result of the sign-in request for a given username and username type. On success
 * it stops the next button's progress and navigates to the verification-code screen. On failure it
 * stops the progress, then shows either a connection message or a sign-in error dialog, and
 * records the error code name with analytics.
 */
package com.obvavan.mobile.fragments.signIn

import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener

internal class SignInDataLoadedListener(
    val fragment: SignInFragment,
    val userNameType: UserNameType,
    val username: String?,
) : OnDataLoadedWithMessageListener {
    override fun onDataLoaded() {
        // Callbacks can arrive after the fragment is detached, so UI work is skipped unless the
        // fragment is still added.
        if (!fragment.isAdded) return
        // Show next screen form.
        fragment.binding.signInNextButton.hideProgress()
        // A null username is passed on as an empty string via orEmpty.
        fragment.navigation.navigateToDirections(
            fragment.binding.signInNextButton,
            ArchComponentsNavigationDirections(
                navDirections = SignInFragmentDirections.actionSignInFragmentToVerificationCodeFragment(userNameType.value, username.orEmpty()),
            ),
            noAnimation = false,
        )
    }

    override fun onLoadFailed(errorCode: ErrorCode) {
        if (!fragment.isAdded) return
        fragment.binding.signInNextButton.hideProgress()
        if (errorCode == ErrorCode.NO_INTERNET) {
            fragment.viewModel.showError(fragment.textRepository.getText("global", "connectionError"))
        } else {
            // If the context is null, the method returns here, so neither the dialog nor the
            // analytics event below happens.
            fragment.viewModel.showSignInErrorDialog(
                fragment.context ?: return,
                errorCode,
                SignInTypeCheckboxUpdater(fragment),
                SignInTypeCheckboxUpdater(fragment),
            )
        }
        fragment.viewModel.analyticsManager.trackError("${errorCode.name}")
    }
}
