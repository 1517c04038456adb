/*
 * Draws the header of a reservation as a column whose top corners are clipped to a 16dp radius. A
 * 128dp cropped image loads from the item's URL. A 48dp gradient sits over the image's bottom edge
 * and fades into the page surface colour. Below it, the title and the uppercased date are drawn on
 * that same page colour. Because the gradient's bottom colour and the text block's background are
 * the same theme value, the image blends into the text area without a visible seam.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryReservationHeader
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLegalTextView
import java.util.Locale

@Composable
fun ItineraryBookingHeader(
    item: UiItineraryReservationHeader) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        // IntrinsicSize.Min sizes the box from its children's minimum intrinsic heights, and the
        // image fixes that at 128dp; the gradient is aligned to the box's bottom, covering its
        // lower 48dp.
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Min)
        ) {
            AsyncImage(
                model = item.imageUrl,
                contentDescription = "header image",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(128.dp),
                contentScale = ContentScale.Crop
            )
            GradientBox(
                modifier = Modifier
                    .height(48.dp)
                    .align(Alignment.BottomCenter),
                botColor = FSTheme.customColorsPalette.colorSurfacePalette.page
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = FSTheme.customColorsPalette.colorSurfacePalette.page, shape = RectangleShape)
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
        ) {
            // The title goes through FSLegalTextView with no extra modifier, while the date below
            // gets a stackXs top gap.
            FSLegalTextView(
                modifier = Modifier,
                text = item.title,
                style = FSTheme.FSTypography.captionMedium,
            )
            Text(
                modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.stackXs),
                text = item.dateTimeForDisplay.uppercase(Locale.ROOT),
                style = FSTheme.FSTypography.labelLargeBold

            )
        }
    }
}
