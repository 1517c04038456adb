package com.obvavan.mobile.widget.compose

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Invoked as a plain () -> Unit, for example as a click handler.
 */
class BottomSheetLaunchAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onAction: () -> Unit,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Each variant runs its own coroutine with the sheet state and the callback
        when (variant) {
            // show() suspends until the sheet is shown, so onAction runs only afterwards.
            0 -> scope.launch { sheetState.show(); onAction() }
            else -> scope.launch { sheetState.show(); onAction() }
        }
    }
}
