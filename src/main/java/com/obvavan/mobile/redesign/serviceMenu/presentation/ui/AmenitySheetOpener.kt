@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.obvavan.mobile.redesign.serviceMenu.presentation.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LambdaDispatcher

class AmenitySheetOpener(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val viewModel: AmenitiesViewModel,
    private val onDismiss: () -> Unit,
    private val sheetVisible: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Hides the sheet, then passes the sheet, view model, onDismiss and visibility flag to
     * LambdaDispatcher with code 8. This happens when the job completes, normally or by
     * cancellation.
     */
    override fun invoke() {
        scope.launch {
            sheetState.hide()
        }
            .invokeOnCompletion { LambdaDispatcher(8, sheetState, viewModel, onDismiss, sheetVisible).invoke(it) }
    }
}
