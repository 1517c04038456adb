/*
 * Suspends to animate the opt-out bottom sheet hidden through its Material 3 sheet state, so run
 * needs a coroutine.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.material3.SheetState

/**
 * Updates the opt-out bottom sheet state.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class CloseOptOutSheetEffect(private val sheetState: SheetState) {
    suspend fun run() {
        sheetState.hide()
    }
}
