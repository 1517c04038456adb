/*
 * Fills the home bottom sheet with the profile preferences screen, using a view model from Koin,
 * and passes its complete and cancel outcomes to the activity callback.
 */
package com.obvavan.mobile.redesign.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesBottomScreen
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.HomeBottomSheetContent(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    activityCallback: ActivityActionCallback,
) {

    CompleteProfilePreferencesBottomScreen(
        viewModel = koinViewModel(),
        onComplete = {
            coroutineScope.launch {
                // hide() suspends until the sheet is hidden, so the start action is sent only
                // after that; cancel reports its action without hiding the sheet.
                sheetState.hide()
                activityCallback.onAction(HomeViewModel.StartProfilePreferencesAction)
            }
        },
        onCancel = { activityCallback.onAction(HomeViewModel.ProfilePreferencesClosedAction) },
    )
}
