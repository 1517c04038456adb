/*
 * Shows the success bottom sheet and calls onBSHidden when its close button is pressed, and again
 * on a timer after 1500 ms.
 */
package com.obvavan.mobile.features.residence.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.SuccessBottomSheet
import kotlinx.coroutines.delay

@Composable
fun ResidenceHomeSuccessBottomSheet(onBSHidden: () -> Unit) {
    SuccessBottomSheet(onCloseButtonClicked = { onBSHidden() })
    // Dismiss automatically after a short delay
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so the timer starts once when the sheet enters composition.
        // It is cancelled if the sheet leaves composition before the delay ends.
        delay(1500L)
        onBSHidden()
    }
}
