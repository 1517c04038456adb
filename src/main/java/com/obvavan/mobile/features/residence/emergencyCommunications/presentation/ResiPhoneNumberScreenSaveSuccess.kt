/*
 * After a phone save succeeds, shows an edit or add toast, records the update, sets the save state
 * back to Idle and navigates back.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel.ToastType

internal suspend fun onPhoneSaveSucceeded(
    emCommViewModel: EmergencyCommunicationsViewModel,
    isEdit: Boolean,
    viewModel: EmCommPhoneViewModel,
    onBack: () -> Unit
) {
    val content = emCommViewModel.contentFlow.value
    emCommViewModel.toastState.value = if (isEdit) {
        // If content has not loaded yet, the toast gets empty text.
        ToastType.EditPhone(content?.successEditPhone ?: "")
    } else {
        ToastType.AddPhone(content?.phoneNumberConfirmation ?: "")
    }
    emCommViewModel.trackPhoneUpdate(true)
    viewModel._saveState.value = ResiPhoneSaveUiState.Idle
    onBack()
}
