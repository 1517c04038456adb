/*
 * Closed set of enter-code screen items. OTP is a singleton with no data. InvalidOtp carries the
 * error dialog's title, description and button text, and is never among the items buildScreenItems
 * returns.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

sealed class DeleteAccountEnterCodeUiModel {
    data class Header(val title: String) : DeleteAccountEnterCodeUiModel()
    data class VerificationInstruction(val instruction: String) :
        DeleteAccountEnterCodeUiModel()
    data object OTP : DeleteAccountEnterCodeUiModel()
    data class ResendCode(val message: String, val cta: String) : DeleteAccountEnterCodeUiModel()
    data class ContinueButton(val continueButtonText: String) : DeleteAccountEnterCodeUiModel()
    data class InvalidOtp(
        val title: String,
        val description: String,
        val positiveButton: String
    ) : DeleteAccountEnterCodeUiModel()
}
