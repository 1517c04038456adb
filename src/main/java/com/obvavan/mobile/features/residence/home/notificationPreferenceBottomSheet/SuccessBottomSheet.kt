package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SuccessBottomSheet(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The shared container draws the success content, and onClick is passed through unchanged.
    BottomSheetContainer(
        modifier,
        onClick,
        successBottomSheetLambda(),
    )
}
