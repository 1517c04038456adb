/*
 * Sealed item types for the verification screen list, built in this order by
 * DeleteAccountVerificationMapper. Every subtype is declared here, so a when over them can be
 * exhaustive.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.verification

sealed class DeleteAccountVerificationUiModel {
    data class Header(
        val title: String
    ) : DeleteAccountVerificationUiModel()

    data class AccountVerificationDescription(
        val description: String
    ): DeleteAccountVerificationUiModel()

    /**
     * Filled from the text keys phoneNumber and email, not from user account data.
     */
    data class VerificationProvider(
        val phoneNumber: String,
        val email: String
    ): DeleteAccountVerificationUiModel()

    data class ProceedButton(
        val proceedButtonText: String
    ): DeleteAccountVerificationUiModel()
}
