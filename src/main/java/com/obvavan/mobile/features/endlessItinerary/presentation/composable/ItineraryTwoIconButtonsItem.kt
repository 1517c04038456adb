/*
 * Draws a full-width black row holding two filled buttons side by side, each built from its own
 * text, icon and click action on UiItineraryTwoIconButtonsItem. Both buttons report to the same
 * optional listener and pass the whole item along, so the receiver can tell them apart only by the
 * click action.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTwoIconButtonsItem
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FilledIconButton

/**
 * Two equal-width buttons. Each sends its own click action to the listener, with the item. With a
 * null listener, taps do nothing.
 */
@Composable
fun ItineraryTwoIconButtonsItem(
    item: UiItineraryTwoIconButtonsItem,
    listener: OnItemActionListener?
) {
    // The two padding calls stack, giving 4dp at the top and 8dp at the bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(FSTheme.colors.colorBlack)
            .padding(vertical = 4.dp)
            .padding(bottom = 4.dp),
    ) {
        // With weight 1F on both buttons the row width is split evenly, and the 16dp outer and 8dp
        // inner padding leave 16dp at each edge and 16dp between the two buttons.
        FilledIconButton(
            modifier = Modifier
                .weight(1F)
                .height(IntrinsicSize.Min)
                .padding(start = 16.dp, end = 8.dp),
            text = item.firstText,
            iconRes = item.firstIcon,
            iconTint = 0xFFFFFFFF,
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.accent
            ),
            onClick = remember(listener, item) {
                { listener?.onItemAction(ClickedRecyclerItem(item.firstClickAction, item)) }
            }
        )
        // This onClick lambda is remembered separately under the same keys, so both lambdas are
        // rebuilt together whenever listener or item changes.
        FilledIconButton(
            modifier = Modifier
                .weight(1F)
                .height(IntrinsicSize.Min)
                .padding(start = 8.dp, end = 16.dp),
            text = item.secondText,
            iconRes = item.secondIcon,
            iconTint = 0xFFFFFFFF,
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.accent
            ),
            onClick = remember(listener, item) {
                { listener?.onItemAction(ClickedRecyclerItem(item.secondClickAction, item)) }
            }
        )
    }
}
