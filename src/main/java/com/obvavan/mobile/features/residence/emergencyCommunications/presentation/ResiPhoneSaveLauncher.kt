package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler that runs the suspend resiPhoneNumberScreenSave in coroutineScope. Each call
 * launches a separate coroutine, so repeated taps start repeated saves.
 */
class ResiPhoneSaveLauncher(
    val coroutineScope: CoroutineScope,
    val lazyListState: LazyListState,
    val viewModel: EmergencyCommunicationsViewModel,
    val phoneNumber: String,
    val inputState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val onDone: () -> Unit,
    val resultState: MutableState<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            resiPhoneNumberScreenSave(
                lazyListState,
                viewModel,
                phoneNumber,
                inputState,
                errorState,
                onDone,
                resultState,
            )
        }
    }
}
