package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel.ToastType

private suspend fun onPhoneSaveSucceeded(
    emCommViewModel: EmergencyCommunicationsViewModel,
    isEdit: Boolean,
    viewModel: EmCommPhoneViewModel,
    onBack: () -> Unit
) {
    // Missing content yields an empty toast message rather than skipping the toast.
    val content = emCommViewModel.contentFlow.value
    emCommViewModel.toastState.value = if (isEdit) {
        ToastType.EditPhone(content?.editPhoneToastMessage ?: "")
    } else {
        ToastType.AddPhone(content?.addPhoneToastMessage ?: "")
    }
    emCommViewModel.trackPhoneUpdate(true)
    // Save state returns to Idle before navigating back.
    viewModel.mutableSaveUiState.value = ResiPhoneSaveUiState.Idle
    onBack()
}
