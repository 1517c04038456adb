package com.obvavan.mobile.features.residence.notificationSettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.SuccessBottomSheet

@Composable
fun SuccessBottomSheetContent(onCloseClick: () -> Unit) {
    SuccessBottomSheet(null, onCloseClick)

    // Keyed on Unit, so onCloseClick runs once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onCloseClick.invoke()
    }
}
