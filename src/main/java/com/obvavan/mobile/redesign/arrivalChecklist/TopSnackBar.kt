/*
 * Slides the model's message in from above while show is true and back out when it is false.
 * Hiding is left to the caller, which is reached through onClose.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
internal fun TopSnackBar(
    modifier: Modifier,
    model: UiTopSnackBarModel,
    onClose: () -> Unit
) {
    // Hide the snack bar automatically once it has been shown
    LaunchedEffect(model.show) {
        if (model.show) {
            // The effect is keyed on show, so setting show to false during the delay cancels the
            // pending onClose. By default, onClose fires after 3000 ms.
            delay(model.autoHideDuration)
            onClose()
        }
    }

    AnimatedVisibility(
        visible = model.show,
        enter = slideInVertically(initialOffsetY = { -it }),
        exit = slideOutVertically(targetOffsetY = { -it })
    ) {
        Text(
            text = model.message,
            modifier = modifier
        )
    }
}
