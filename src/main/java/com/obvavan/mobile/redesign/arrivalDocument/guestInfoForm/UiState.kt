/*
 * Sealed set of screen states: loading, two item-list steps sharing one shape, a success result
 * carrying its continue action, and an error result with contact text.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

sealed class UiState {
    data object LoadingState : UiState()

    /**
     * Items are typed as Any, so consumers must check each element's type.
     */
    data class UserInfoState(
        val subtitle: String,
        val items: List<Any>,
        val buttonText: String
    ) : UiState()

    data class EmergencyInfoState(
        val subtitle: String,
        val items: List<Any>,
        val buttonText: String
    ) : UiState()

    data class SubmitSuccessfulState(
        val subtitle: String,
        val description: String,
        val secondDescription: String,
        val buttonText: String,
        val buttonAction: OnContinueToNextGuestAction
    ) : UiState()

    data class SubmitErrorState(
        val title: String,
        val description: String,
        val contactText: String,
        val bottomButtonText: String
    ) : UiState()
}
