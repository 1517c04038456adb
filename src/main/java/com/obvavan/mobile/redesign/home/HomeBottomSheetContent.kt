package com.obvavan.mobile.redesign.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.bottomSheet.CompleteProfilePreferencesBottomScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ColumnScope.HomeBottomSheetContent(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    activityCallback: ActivityActionCallback,
) {

    CompleteProfilePreferencesBottomScreen(
        modifier = null,
        sheetHideAction = {
            coroutineScope.launch {
                // hide() suspends until the sheet is hidden, so the booking profile opens
                // afterwards. If hiding is cancelled, that call is skipped.
                sheetState.hide()
                activityCallback.onShowBookingProfile()
            }
        },
        onDismiss = activityCallback::onCloseBottomSheet,
    )
}
