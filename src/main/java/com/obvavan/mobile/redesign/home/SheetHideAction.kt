/*
 * Hides a Material 3 bottom sheet in a coroutine and, when that coroutine ends, may report
 * ProfilePreferencesClosedAction to the callback.
 */
package com.obvavan.mobile.redesign.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.obvavan.core.presentation.ActivityActionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
private class SheetHideAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val callback: ActivityActionCallback
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
            .invokeOnCompletion {
                // Completion also fires on cancellation or failure, so the close is reported only
                // if the sheet really ended up hidden.
                if (!sheetState.isVisible) callback.onAction(HomeViewModel.ProfilePreferencesClosedAction)
            }
    }
}
