package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Scrolls to the top, dismisses the bottom sheet and starts the opt-out.
 */
internal class OptOutLoadingEffect(
    private val listState: LazyListState,
    private val emCommViewModel: EmergencyCommunicationsViewModel,
    private val propertyOwnedId: String,
    private val isOptOutLoading: State<Boolean>,
    private val showOptOutSheet: MutableState<Boolean>,
    private val onBack: () -> Unit,
    private val showOptOutErrorScreen: MutableState<Boolean>
) {
    suspend fun run() {
        listState.scrollToItem(0, 0)
        isOptOutLoading.value
        // The sheet flag is cleared before optOut starts, so the sheet is hidden whatever the
        // outcome.
        showOptOutSheet.value = false
        // Success goes back; failure raises the error screen flag.
        emCommViewModel.optOut(propertyOwnedId) { isSuccess, _ ->
            if (isSuccess) onBack() else showOptOutErrorScreen.value = true
        }
    }
}
