/*
 * Screen state is either loading, or content with form data and terms sheet visibility and text.
 */
package com.obvavan.mobile.redesign.registration.createProfile

sealed class UiState() {
    object LoadingState : UiState()
    data class ContentState(
        val data: CreateNewProfileUiModel,
        val showTermsBottomSheet: Boolean,
        val termsBottomSheetContent: String,
    ) : UiState()
}
