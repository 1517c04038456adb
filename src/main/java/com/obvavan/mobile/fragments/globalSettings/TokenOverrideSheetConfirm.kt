/*
 * Confirms a token edit from a bottom sheet: it reports the entered text first, then hides the
 * sheet and dismisses it.
 */
package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class TokenOverrideSheetConfirm(
    val sheetState: SheetState,
    val tokenState: MutableState<String>,
    val onDismiss: () -> Unit,
    val onValueChange: (String) -> Unit,
    val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        // Reported before the coroutine starts, so the value reaches the caller even if the hide
        // is later cancelled.
        onValueChange(tokenState.value)
        scope.launch {
            sheetState.hide()
            // Runs only after hide() has returned, so dismissal follows the sheet's hide
            // animation.
            onDismiss()
        }
    }
}
