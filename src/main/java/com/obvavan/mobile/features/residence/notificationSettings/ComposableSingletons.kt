/*
 * Holds a composable that renders SuccessBottomSheetContent, passing the given close callback
 * through.
 */
package com.obvavan.mobile.features.residence.notificationSettings

import androidx.compose.runtime.Composable


val `fragmentComposable-493245783`: @Composable (() -> Unit) -> Unit = { onCloseClick ->
    SuccessBottomSheetContent(onCloseClick)
}
