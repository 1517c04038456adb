/*
 * Declares the four user actions the enter-code screen forwards: OTP edits and clicks, resend and
 * continue.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

/**
 * The enter-code list's user actions.
 */
interface DeleteAccountEnterCodeCallback {
    fun onOtpValueChange(value: String, isComplete: Boolean)
    fun onOtpClicked()
    fun onResendCodeClick()
    fun onContinueClick()
}
