package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

/**
 * Resets the save state to idle.
 */
internal class ResetSaveStateEffect(private val viewModel: EmCommPhoneViewModel) {
    /**
     * Unlike the other effects this does not suspend, so no coroutine is needed.
     */
    fun run() {
        viewModel._saveState.value = ResiPhoneSaveUiState.Idle
    }
}
