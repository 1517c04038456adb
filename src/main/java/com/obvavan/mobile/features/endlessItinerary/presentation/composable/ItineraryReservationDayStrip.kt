/*
 * Shows an itinerary day strip's title as a full-width banner in upper case, with white 12sp text
 * on Colors.colorOlive. Nothing is drawn when the strip is not expanded.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDayStrip
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.Typography
import java.util.Locale

@Composable
fun ItineraryReservationDayStrip(item: UiItineraryDayStrip) {
    // A collapsed strip draws nothing (expanded as part of its stay, or by a toggle)
    if (!item.expanded) return
    // The padding comes after the background, so the 16dp sits inside the olive area. Locale.ROOT
    // keeps the upper-casing the same on every device.
    Text(
        text = item.title.uppercase(Locale.ROOT),
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.colorOlive, RectangleShape)
            .padding(16.dp),
        style = Typography.labelMedium.copy(color = Color.White, fontSize = 12.sp),
    )
}
