/*
 * Handles the result of a request for a new code started by VerificationCodeFragment's resend
 * link. Success and failure both bring the resend link back, and failure also shows a generic
 * request-error text. Both paths do nothing once the fragment is no longer added.
 */
package com.obvavan.mobile.fragments.verificationCode

import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.utilities.listeners.OnDataLoadedWithMessageListener
import com.obvavan.mobile.viewmodels.SignInViewModel

class VerificationCodeDataFailedListener(
    private val verificationCodeFragment: VerificationCodeFragment
) : OnDataLoadedWithMessageListener {

    /**
     * Both getters read the fragment's fields on each access instead of caching them.
     */
    private val signInViewModel: SignInViewModel
        get() = verificationCodeFragment.signInViewModel
    private val textRepository: TextRepository
        get() = verificationCodeFragment.textRepository

    override fun onDataLoaded() {
        if (verificationCodeFragment.isAdded) {
            VerificationCodeFragment.showResendLink(verificationCodeFragment)
        }
    }

    override fun onLoadFailed(errorCode: ErrorCode) {
        if (verificationCodeFragment.isAdded) {
            VerificationCodeFragment.showResendLink(verificationCodeFragment)
            signInViewModel.showError(textRepository.getText("global", "requestError"))
        }
    }
}
