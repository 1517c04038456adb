/*
 * Item types for the request-status list: a header with icon and title, description text, and a
 * close button label.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus

sealed class RequestStatusUiModel {
    data class Header(
        val iconId: Int,
        val title: String
    ): RequestStatusUiModel()

    /**
     * supportEmail stays empty unless a caller passes it. The ViewModel passes it only for the
     * second description.
     */
    data class Description(
        val description: String,
        val supportEmail: String = ""
    ): RequestStatusUiModel()

    data class CloseButton(
        val closeButtonText: String
    ): RequestStatusUiModel()
}
