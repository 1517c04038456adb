package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler that runs [OptOutLoadingEffect] in coroutineScope, the same step as
 * [OptOutConfirmAction]. Each call launches a separate coroutine, so repeated taps start repeated
 * opt-outs.
 */
class ResiPhoneSaveLauncher(
    val coroutineScope: CoroutineScope,
    val lazyListState: LazyListState,
    val viewModel: EmergencyCommunicationsViewModel,
    val phoneNumber: String,
    val inputState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val onDone: () -> Unit,
    val resultState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            OptOutLoadingEffect(
                lazyListState,
                viewModel,
                phoneNumber,
                inputState,
                errorState,
                onDone,
                resultState,
            ).run()
        }
    }
}
