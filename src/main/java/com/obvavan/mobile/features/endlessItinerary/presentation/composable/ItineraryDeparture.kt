/*
 * Draws one departure row of the itinerary: a progress rail on the left and, beside it, the item's
 * title in bold capitals on a white rounded card that takes the rest of the width.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDeparture
import com.obvavan.mobile.theme.Typography

/**
 * Only showGradientLine and showTopLineIndicator from the item reach the rail, while its other two
 * flags are always false. The title is uppercased on every recomposition, so the model can keep it
 * in its original case.
 */
@Composable
fun ItineraryDeparture(
    item: UiItineraryDeparture
) {
    // IntrinsicSize.Max fixes the row's height to its tallest child's maximum intrinsic height,
    // giving the rail a bounded height to match the card. In the card's modifier chain, the outer
    // padding comes before clip and background, so the white area sits inset from the row's edges,
    // and the final 16dp padding spaces the text inside it.
    Row(
        modifier = Modifier
            .background(
                color = Color.Transparent,
                shape = androidx.compose.ui.graphics.RectangleShape
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left visual rail
        ItineraryProgressItem(Modifier, false, item.showGradientLine, item.showTopLineIndicator, false)

        // Departure plaque (white label)
        Text(
            text = item.title.uppercase(),
            modifier = Modifier
                // top/end/bottom padding from the rail, then a rounded card
                .padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(4))
                .background(Color.White, androidx.compose.ui.graphics.RectangleShape)
                .padding(16.dp),
            style = Typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )
    }
}
