/*
 * Shows a banner row that animates open while text is non-empty and can be closed by its button or
 * by a timer, both calling onClose. Visibility follows text alone, so the caller must clear text
 * in onClose for the banner to collapse.
 */
package com.obvavan.mobile.features.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
fun ProfileTopBanner(
    text: String?,
    onClose: () -> Unit
) {
    val visible = text.isNullOrEmpty().not()
    // closes the banner by itself three seconds after it is shown
    LaunchedEffect(key1 = visible) {
        if (visible) {
            delay(3000)
            onClose()
        }
    }

    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // During the shrink animation text may already be null, so an empty string is shown
            // instead.
            Text(text = text.orEmpty(), modifier = Modifier.weight(1f))
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
