/*
 * Draws one arrival entry of the itinerary as a black row: a progress marker on the left, then a
 * date label and a white card holding the title and, optionally, an action area. The card's action
 * area comes from three flags on the item. isButtonAvailable decides whether anything is drawn
 * below the title. isLoading then chooses between a spinner and the update button. Click lambdas
 * are remembered per listener and item, so recompositions reuse the same instances.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.core.presentation.model.ViewReservationInfoClick
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryArrival
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Typography
import com.obvavan.mobileapp.R
import java.util.Locale

/**
 * Arrival entry: a progress marker on the left, then a date label and a white card. A tap on the
 * card opens the reservation's details and its button updates the arrival time; both send item
 * to listener, and a null listener makes them do nothing.
 */
@Composable
fun ItineraryArrival(
    item: UiItineraryArrival,
    listener: OnItemActionListener?
) {
    // IntrinsicSize.Max sizes the row to its tallest child, so the card column's fillMaxHeight has
    // a bounded height to fill instead of growing without limit.
    Row(modifier = Modifier
        .background(color = Color.Black, shape = RectangleShape)
        .fillMaxWidth()
        .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.Top) {
        // The line flags come straight from the item; the second argument is fixed for every
        // arrival entry.
        ItineraryProgressItem(Modifier, false, item.showGradientLine, item.showTopLineIndicator)
        Column(modifier = Modifier.align(Alignment.Top)) {
            // The date sits above the card, with 14dp from the row's top.
            Text(modifier = Modifier.padding(top = 14.dp), text = item.displayDatetime.uppercase(Locale.ROOT), style = Typography.labelLargeInverse)
            // Keyed on listener and item, so the same lambda is reused until either one changes,
            // and the card's clickable is not given a new callback on every recomposition.
            val onClick: () -> Unit = remember(listener, item) {
                { listener?.onItemAction(ClickedRecyclerItem(ViewReservationInfoClick, item)) }
            }
            // Modifier order matters here: clickable comes first, so the tap area includes the
            // outer 16dp top, end and bottom margin. clip then background gives the white fill its
            // 4dp rounded corners. Only the final padding(16.dp) insets the content inside the
            // white area. There is no start padding because the date column already sits beside
            // the marker.
            Column(modifier = Modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(color = Color.White, shape = RectangleShape)
                .padding(16.dp)) {
                // The title and arrow share a Box; the arrow is pinned to the top end, so a long
                // title can run underneath it.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(text = item.title.uppercase(Locale.ROOT), style = Typography.titleSmall.copy(fontWeight = FontWeight.W900))
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = "right arrow",
                        modifier = Modifier.align(Alignment.TopEnd),
                        colorFilter = ColorFilter.tint(Color.Black)
                    )
                }
                // Without an action there is nothing more to draw below the title
                if (!item.isButtonAvailable) return
                // Reached only when isButtonAvailable is true, because the early return ends the
                // whole composable otherwise.
                Divider(modifier = Modifier
                    .padding(vertical = 10.dp)
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary, shape = RectangleShape))
                // The spinner box is 30dp tall, the same as the button, so the card keeps its
                // height when the state switches between loading and ready.
                if (item.isLoading) {
                    Box(modifier = Modifier
                        .height(30.dp)
                        .fillMaxWidth()) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(FSTheme.dimens.progressSize)
                                .align(Alignment.Center),
                            color = Color.Black,
                            strokeWidth = FSTheme.dimens.progressStrokeWidth
                        )
                    }
                } else {
                    // Sends UpdateEta rather than ViewReservationInfoClick, so the listener can
                    // tell a button tap from a tap on the card.
                    val onButtonClick: () -> Unit = remember(listener, item) {
                        { listener?.onItemAction(ClickedRecyclerItem(EndlessItineraryClickAction.UpdateEta, item)) }
                    }
                    Button(
                        onClick = onButtonClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        shape = RectangleShape,
                        border = BorderStroke(1.dp, Color.Black)
                    ) {
                        Text(text = item.buttonText)
                    }
                }
            }
        }
    }
}
