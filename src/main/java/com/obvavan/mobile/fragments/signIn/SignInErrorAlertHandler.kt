/*
 * Shows an ErrorInfo's title and message through the sign-in view model's alert controller, and
 * does nothing while the fragment has no context.
 */
package com.obvavan.mobile.fragments.signIn

import com.obvavan.mobile.core.presentation.model.ErrorInfo

class SignInErrorAlertHandler(val fragment: SignInFragment) : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        fragment.context?.let {
            fragment.viewModel.alertController.showDialogWithDefaults(it, error.title, error.errorMessage)
        }
    }
}
