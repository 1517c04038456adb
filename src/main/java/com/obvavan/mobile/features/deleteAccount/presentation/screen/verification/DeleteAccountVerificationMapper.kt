/*
 * Builds the fixed four-item list for the account verification screen from the text repository.
 * The items are a header, a first-step description, phone and email option text, and a proceed
 * button. Each call to buildItems reads every string again, so the result reflects whatever the
 * repository returns at that moment. Nothing is cached between calls.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.verification

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class DeleteAccountVerificationMapper(
    private val textProvider: TextRepository
) {

    /**
     * Items come back in display order. The step description alone is fetched with getPlain
     * instead of getText.
     */
    fun buildItems(): List<DeleteAccountVerificationUiModel> {
        return listOf(
            DeleteAccountVerificationUiModel.Header(title = textProvider.getText("deleteAccount", "accountVerification")),
            DeleteAccountVerificationUiModel.AccountVerificationDescription(description = textProvider.getPlain("deleteAccount", "accountVerificationStep1")),
            DeleteAccountVerificationUiModel.VerificationProvider(
                phoneNumber = textProvider.getText("deleteAccount", "phoneNumber"),
                email = textProvider.getText("deleteAccount", "email")
            ),
            DeleteAccountVerificationUiModel.ProceedButton(proceedButtonText = textProvider.getText("deleteAccount", "proceedButton")),
        )
    }
}
