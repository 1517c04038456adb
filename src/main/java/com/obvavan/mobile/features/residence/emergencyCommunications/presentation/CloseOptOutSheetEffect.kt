package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.material3.SheetState

/**
 * Updates the opt-out bottom sheet state.
 */
internal class CloseOptOutSheetEffect(private val sheetState: SheetState) {
    /**
     * Suspending, so callers must run it from a coroutine.
     */
    suspend fun run() {
        sheetState.b()
    }
}
