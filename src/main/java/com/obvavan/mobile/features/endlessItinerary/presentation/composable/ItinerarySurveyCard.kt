/*
 * Draws a survey prompt card for the itinerary list: a navy row holding the survey description and
 * a rating bar, with a star icon button at the end. The card keeps no state of its own. Both
 * controls report back only through the optional listener, each wrapping the item in a
 * ClickedRecyclerItem with an EndlessItineraryClickAction. A chosen rating opens the survey with
 * the item's embedded data, and the button asks to hide the card.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItinerarySurvey
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
internal fun ItinerarySurveyCard(
    item: UiItinerarySurvey, listener: OnItemActionListener?
) {
    // Background comes before padding, so navy fills the 16dp side insets too. Clip comes after
    // both, so the rounded corners apply only to the inner content and the navy edges stay square.
    Row(
        modifier = Modifier
            .background(Colors.colorNavy, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .clip(RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this column all the width the 36dp button leaves, which keeps the button
        // at the end however long the description is.
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = item.description,
                style = FSTheme.typography.captionMediumInverse
            )

            // The bar is always given 0. Each change opens the survey with the rating added as
            // "StarRating" (e.g. "4.0"). With no listener it does nothing.
            RatingBar(
                modifier = Modifier.padding(top = 8.dp),
                rating = 0
            ) { rating ->
                listener?.onItemAction(
                    ClickedRecyclerItem(
                        EndlessItineraryClickAction.DisplayItinerarySurvey(
                            item.embeddedData.mapValues { it.value.toString() } + ("StarRating" to rating.toString())
                        ),
                        item
                    )
                )
            }

        }
        // Tapping sends HideSurveyItem with this item. Removing the card is left to the listener,
        // and with no listener the tap does nothing.
        IconButton(
            onClick = {
                listener?.onItemAction(ClickedRecyclerItem(EndlessItineraryClickAction.HideSurveyItem, item))
            },
            modifier = Modifier
                .padding(vertical = 8.dp)
                .size(36.dp)
        ) {
            // The 30dp box sits inside the 36dp button. Its gradient runs cream to stone from left
            // to right, with no clip, so it stays square.
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .background(Brush.horizontalGradient(listOf(Colors.colorCream, Colors.colorStone)))
            ) {
                // The 6dp padding leaves an 18dp area for the navy star icon inside the 30dp box.
                Icon(
                    modifier = Modifier
                        .padding(6.dp),
                    painter = painterResource(id = R.drawable.ic_comment_star),
                    contentDescription = "Ic_comment_star",
                    tint = Colors.colorNavy,
                )
            }
        }
    }
}
