package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-out sheet's confirm button: runs [OptOutLoadingEffect] in [scope] (scroll to the top,
 * close the sheet, opt out; back on success, error screen on failure).
 */
internal class OptOutConfirmAction(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val viewModel: EmergencyCommunicationsViewModel,
    private val propertyOwnedId: String,
    private val isOptOutLoading: MutableState<Boolean>,
    private val showOptOutSheet: MutableState<Boolean>,
    private val onBack: () -> Unit,
    private val showOptOutErrorScreen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            OptOutLoadingEffect(
                listState, viewModel, propertyOwnedId, isOptOutLoading, showOptOutSheet, onBack, showOptOutErrorScreen
            ).run()
        }
    }
}
