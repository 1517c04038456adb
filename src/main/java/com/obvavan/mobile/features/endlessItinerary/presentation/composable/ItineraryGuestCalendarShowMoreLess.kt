/*
 * Draws the toggle strip that closes a card: one underlined button on the base surface colour,
 * with only the bottom corners rounded. Its label switches between the item's view-more and
 * view-less texts, and a tap goes to ToggleButtonClickHandler with the listener, the item, the
 * roomId callback and index 0.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSUnderlineButton

@Composable
fun ShowMoreLessButton(
    modifier: Modifier,
    item: UiItineraryToggleButton,
    listener: OnItemActionListener,
    roomId: (roomReservationId: String) -> Unit
) {
    // The label names the action a tap will take: when expanded is true the view-less text is
    // shown, otherwise the view-more text, both in upper case.
    val title = if (item.expanded) {
        item.viewLessText.uppercase()
    } else {
        item.viewMoreText.uppercase()
    }
    // clip comes before background, so the surface colour is cut to the 16dp bottom corners and
    // the top edge stays square.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
            .background(FSTheme.customColorsPalette.colorSurfacePalette.base),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FSUnderlineButton(
            text = title,
            textStyle = FSTheme.FSTypography.bodyMediumRegular,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            onClick = { ToggleButtonClickHandler(listener, item, roomId, 0).invoke() }
        )
    }
}
