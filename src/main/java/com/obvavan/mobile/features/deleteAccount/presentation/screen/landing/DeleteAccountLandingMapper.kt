/*
 * Turns text from the repository's deleteAccount group into the landing page's UI models.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.landing

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The landing page's items in screen order: header, description, then the proceed and cancel buttons.
 */
class DeleteAccountLandingMapper(val textProvider: TextRepository) {

    /**
     * Each call looks up all four texts again and returns a new three-item list, with both button
     * labels grouped in one container.
     */
    fun mapAllListItems(): List<DeleteAccountLandingUiModel> = listOf(
        DeleteAccountLandingUiModel.Header(title = textProvider.getText("deleteAccount", "deletionHeader")),
        DeleteAccountLandingUiModel.Description(description = textProvider.getText("deleteAccount", "deletionDescription")),
        DeleteAccountLandingUiModel.CTAContainer(
            proceedButtonText = textProvider.getText("deleteAccount", "proceedButton"),
            cancelButtonText = textProvider.getText("deleteAccount", "cancelButton"),
        ),
    )
}
