/*
 * Draws the page title in large white text above a full-width white divider.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryPageHeader
import com.obvavan.mobile.theme.FSTheme

@Composable
fun PageHeader(item: UiItineraryPageHeader) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The explicit color and 36sp fontSize take precedence over the ones in displayLarge,
        // which still supplies the other text attributes.
        Text(
            modifier = Modifier.padding(24.dp),
            text = item.title,
            color = Color.White,
            fontSize = 36.sp,
            style = FSTheme.typography.displayLarge
        )
        // The divider's 24dp side padding matches the title's, so the line spans the same width as
        // the text.
        Divider(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 4.dp),
            color = Color.White
        )
    }
}
