/*
 * Rows of the landing list, each holding only display strings, which the screen maps to sections.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.landing

sealed class DeleteAccountLandingUiModel {
  data class Header(
    val title: String,
  ) : DeleteAccountLandingUiModel()

  data class Description(
    val description: String,
  ) : DeleteAccountLandingUiModel()

  data class CTAContainer(
    val proceedButtonText: String,
    val cancelButtonText: String,
  ) : DeleteAccountLandingUiModel()
}
