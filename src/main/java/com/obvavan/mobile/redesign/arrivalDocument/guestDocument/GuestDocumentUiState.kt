/*
 * Models what the guest document screen shows: review content built from a UI model, or a success
 * message whose button defaults to the next action.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import com.obvavan.core.presentation.ActivityAction

internal sealed class GuestDocumentUiState {
    data class Content(val data: GuestDocumentUiModel) : GuestDocumentUiState()
    data class SubmitSuccessfulState(
        val subtitle: String,
        val description: String,
        val buttonText: String,
        val buttonAction: ActivityAction = GuestDocumentNextAction
    ): GuestDocumentUiState()
}
