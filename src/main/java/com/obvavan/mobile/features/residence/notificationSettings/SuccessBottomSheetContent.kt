package com.obvavan.mobile.features.residence.notificationSettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.SuccessBottomSheet

@Composable
fun SuccessBottomSheetContent(onCloseClick: () -> Unit) {
    SuccessBottomSheet(onCloseButtonClicked = onCloseClick)

    // Keyed on Unit, so the sheet closes itself once, 1.5 s after it enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        awaitThenClose(onCloseClick)
    }
}
