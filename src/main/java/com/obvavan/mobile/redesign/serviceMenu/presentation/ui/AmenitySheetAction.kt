@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.obvavan.mobile.redesign.serviceMenu.presentation.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityDraftOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * mode decides how first and second are cast. Mode 0 needs a CoroutineScope and a SheetState, and
 * any other mode needs a close callback and a State<AmenityDraftOrder>. Any other pairing throws
 * ClassCastException on invoke.
 */
class AmenitySheetAction(
    private val first: Any,
    private val second: Any,
    private val visibilityState: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                // The flag is cleared once the hide job ends, whether it finishes normally or is
                // cancelled, if the sheet really ended up hidden.
                scope.launch { sheetState.hide() }
                    .invokeOnCompletion { if (!sheetState.isVisible) visibilityState.value = false }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val onClose = first as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val draftOrder = second as State<AmenityDraftOrder>
                // A non-empty draft order raises the flag instead of closing right away
                if (draftOrder.value.items.isNotEmpty()) {
                    visibilityState.value = true
                } else {
                    onClose()
                }
            }
        }
    }
}
