/*
 * Shows a reservation's header card: a remote image under a gradient, with the title, the display
 * date and time, and a divider stacked at the bottom-left. Box draws its children in order, so the
 * gradient covers the image and the text column covers both.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryReservationHeader
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLegalTextView
import com.obvavan.mobileapp.R

@Composable
fun ItineraryHeader(item: UiItineraryReservationHeader) {
    // Padding is applied before height, so the 24dp top gap lies outside the 150dp area that gets
    // clipped to rounded top corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .height(150.dp)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        // The image is laid out 200dp tall, but the enclosing Box clips it to 150dp, so its lower
        // part is cut off.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = "header image",
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
        )
        GradientBox(botColor = Color.Black)
        // align(BottomStart) anchors the text to the bottom of the image area; the zero bottom
        // padding leaves only the divider's own 16dp below it.
        Column(
            modifier = Modifier
                .padding(24.dp, 24.dp, 24.dp, 0.dp)
                .align(Alignment.BottomStart)
        ) {
            FSLegalTextView(
                Modifier, item.title,
                FSTheme.typography.plainStyle.copy(
                    fontSize = 24.sp,
                    lineHeight = 25.sp,
                    fontWeight = FontWeight.Bold
                ),
            )
            Text(
                modifier = Modifier.padding(vertical = 8.dp),
                text = item.dateTimeForDisplay, style = FSTheme.typography.bodyLargeInverse.copy(
                    fontSize = 14.sp
                )
            )
            Divider(
                modifier = Modifier.padding(bottom = 16.dp),
                color = colorResource(id = R.color.mid_light_grey)
            )
        }
    }
}
