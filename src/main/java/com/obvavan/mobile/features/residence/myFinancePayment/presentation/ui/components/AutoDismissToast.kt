/*
 * Shows a closable toast that calls onDismiss when its close icon is tapped or three seconds after
 * it appears.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.obvavan.mobile.widget.compose.FSToast

import kotlinx.coroutines.delay

@Composable
fun AutoDismissToast(
    modifier: Modifier = Modifier,
    message: String,
    onDismiss: () -> Unit
) {
    // The constant key starts the timer once when the toast enters composition, so a changed
    // message does not restart it.
    LaunchedEffect(true) {
        delay(3000) // 3 seconds
        onDismiss()
    }

    FSToast(
        message = message,
        showCloseIcon = true,
        onCloseClick = onDismiss,
        modifier = modifier
    )
}
