/*
 * Renders a full-width, bordered card tinted with the theme's accent surface color, stacking a
 * title above a description and calling onAction when tapped.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.defaultBorder
import com.obvavan.mobile.theme.surfaceAccent

@Composable
fun ArrivalCard(title: String, description: String, onAction: () -> Unit) {
    // Passing onClick selects Material3's clickable Card overload, and height(IntrinsicSize.Min)
    // sizes the card to the minimum intrinsic height of its two texts.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        border = BorderStroke(1.dp, defaultBorder),
        colors = CardDefaults.cardColors(containerColor = surfaceAccent),
        onClick = { onAction() },
        content = {
            Text(title)
            Text(description)
        })
}
