/*
 * Renders the no-plan message as a single full-width block of text on a black background.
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
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryNoPlan
import com.obvavan.mobile.theme.FSTheme

@Composable
fun NoItem(item: UiItineraryNoPlan) {
    // background comes before padding, so the black also fills the 16dp side padding and the 24dp
    // vertical padding; the unnamed second padding value is the vertical one.
    Text(
        text = item.title,
        style = FSTheme.typography.plainStyle,
        modifier = Modifier
            .background(Color.Black, RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, 24.dp)
    )
}
