/*
 * Handles the outcome of the code request that the destination fragment starts. On success it
 * navigates to code entry with the trimmed username and its type. On failure it shows a generic
 * error through the fragment's view model. Both paths stop the button's progress first.
 */
package com.obvavan.mobile.fragments.verificationCode

import android.view.View
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener

class VerificationCodeDestinationListener(
    private val fragment: VerificationCodeDestinationFragment,
    private val username: String?,
    private val userNameType: UserNameType,
    private val view: View?
) : OnDataLoadedWithMessageListener {

    override fun onDataLoaded() {
        // The request can finish after the fragment has been removed, and touching its binding
        // then must be avoided.
        if (fragment.isAdded) {
            fragment.binding.verifyCodeDesiNextButton.hideProgress()
            // A null or empty username hides the progress without navigating.
            username?.takeIf {
                it.isNotEmpty()
            }?.let {
                val directions =
                    VerificationCodeDestinationFragmentDirections
                        .actionVerificationCodeDestinationFragmentToVerificationCodeFragment(
                            userType = userNameType.value,
                            username = it
                        )
                fragment.navigation.navigateToDirections(
                    view!!,
                    ArchComponentsNavigationDirections(directions),
                    false
                )
            }
        }
    }

    override fun onLoadFailed(code: ErrorCode) {
        if (!fragment.isAdded) return

        fragment.binding.verifyCodeDesiNextButton.hideProgress()
        // The same global error text is shown for every ErrorCode.
        val errorMessage =
            fragment.textRepository.getText("global", "requestError")
        fragment.signInViewModel.showError(errorMessage)
    }
}
