/*
 * Holds the texts and detail rows shown on the guest document screen.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

data class GuestDocumentUiModel(
    val description: String,
    val items: List<GuestDocumentDetailItem>,
    val updateDocumentButton: String,
    val continueButton: String,
)
