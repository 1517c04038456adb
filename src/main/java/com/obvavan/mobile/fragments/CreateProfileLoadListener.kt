/*
 * Receives the outcome of the profile request and updates CreateProfileFragment to match. On
 * success it records an analytics event and stops the button's progress indicator. Then, depending
 * on signUpType, it navigates to verification-code entry or to the request-assistance
 * confirmation, passing email and phone. On failure it picks an error text from the ErrorCode and
 * the mode, shows it as a dialog or inline under the button, and reports the code name to
 * analytics; both callbacks return early once the fragment is no longer added.
 */
package com.obvavan.mobile.fragments

import android.text.TextUtils
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener
import com.obvavan.style.extensions.show

internal class CreateProfileLoadListener internal constructor(private val fragment: CreateProfileFragment) : OnDataLoadedWithMessageListener {
    /**
     * Function fired when the Authorize succeeded
     */
    override fun onDataLoaded() {
        // The result can arrive after the fragment has been removed, and touching its binding then
        // would fail, so the callback does nothing.
        if (!fragment.isAdded) {
            return
        }

        fragment.analyticsManager.trackEventMap(
            "register",
            mutableMapOf(
                "event_name" to "form_submit,register",
                "form_name" to "registration"
            )
        )
        fragment.binding.fragcreateprofileCreate.hideProgress()

        when (fragment.viewModel.signUpType) {
            SignUpType.CREATE, SignUpType.ACTIVE_FROM_RESERVATION -> {
                // Navigation happens only when both email and phone are non-empty; otherwise the
                // screen stays open with its progress indicator stopped.
                if (!TextUtils.isEmpty(fragment.email) &&
                    !TextUtils.isEmpty(
                        fragment.phoneNumber
                    )
                ) {
                    val action = CreateProfileFragmentDirections.actionCreateProfileFragmentToVerificationCodeDestinationFragment(fragment.email, fragment.phoneNumber)
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateToDirections(fragment.binding.fragcreateprofileFullname, ArchComponentsNavigationDirections(action), false)
                }
            }

            SignUpType.CREATE_REQUEST_MERGE -> {
                if (!TextUtils.isEmpty(fragment.email) &&
                    !TextUtils.isEmpty(
                        fragment.phoneNumber
                    )
                ) {
                    val action = CreateProfileFragmentDirections.actionCreateProfileFragmentToRequestAssistanceConfirmFragment(fragment.email, fragment.phoneNumber)
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateToDirections(fragment.binding.fragcreateprofileFullname, ArchComponentsNavigationDirections(action), false)
                }
            }
        }
    }

    /**
     * Function fired when the Authorize failed
     *
     * @param message   Error message
     */
    override fun onLoadFailed(message: ErrorCode) {
        val alertController = fragment.alertController
        if (!fragment.isAdded) {
            return
        }

        fragment.binding.fragcreateprofileCreate.hideProgress()

        val errorMessage: String
        // An email or phone already in use shows a dialog in every mode. ACTIVE_FROM_RESERVATION
        // then tells ACCOUNT_IN_USE apart from other codes, and only the remaining case writes the
        // error inline.
        if (message === ErrorCode.EMAIL_PHONE_ALREADY_USED) {
            errorMessage = fragment.textRepository.getText("createProfile", "errorEmailPhoneAlreadyUsed")
            // requireContext throws when no context is attached, so the dialog is skipped in that
            // case.
            if (fragment.context != null) {
                alertController.showDialogWithDefaults(
                    context = fragment.requireContext(),
                    title = fragment.textRepository.getText("global", "error"),
                    description = errorMessage,
                )
            }
        } else if (fragment.viewModel.signUpType === SignUpType.ACTIVE_FROM_RESERVATION) {
            if (message === ErrorCode.ACCOUNT_IN_USE) {
                errorMessage = fragment.textRepository.getText("activateProfile", "userAlreadyExists")
            } else {
                errorMessage = fragment.textRepository.getText("activateProfile", "activateProfileError")
            }
            if (fragment.context != null) {
                alertController.showDialogWithDefaults(
                    context = fragment.requireContext(),
                    title = fragment.textRepository.getText("global", "error"),
                    description = errorMessage,
                )
            }
        } else {
            errorMessage = fragment.textRepository.getText("createProfile", "error")
            fragment.binding.fragcreateprofileCreateError.setTextProcessed(errorMessage)
        }

        // The dialog branches set no inline text here, so the inline error is shown only if it
        // still holds text from earlier.
        if (!TextUtils.isEmpty(fragment.binding.fragcreateprofileCreateError.text)) {
            fragment.binding.fragcreateprofileCreateError.show()
        }
        // Reports the enum constant's name, for example "ACCOUNT_IN_USE", not the localized
        // message.
        fragment.analyticsManager.trackError(message.name)
    }
}
