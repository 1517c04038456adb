/*
 * Draws an itinerary row inviting the user to request arrival transport. A progress indicator sits
 * at the start, followed by a rounded stone-coloured box with the item's title and a chevron.
 * Tapping the box sends ArrivalTransportRequestClick with the item to the optional listener; with
 * no listener the tap does nothing. The row holds no state, and how it looks depends only on the
 * item's title and its two indicator flags.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTransportInvite
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
internal fun ItineraryTransportationInvite(
    item: UiItineraryTransportInvite, listener: OnItemActionListener?
) {
    // IntrinsicSize.Max fixes the row's height to the tallest child's maximum intrinsic height, so
    // the indicator and the card share one bounded height.
    Row(
        Modifier
            .background(Colors.colorWhite, RectangleShape)
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This item is never shown selected. Both indicator flags come straight from the item.
        ItineraryProgressItem(
            Modifier,
            selected = false,
            showGradient = item.showGradientLine,
            showTopLine = item.showTopLineIndicator
        )

        // Order matters here. The first padding is an outer margin, with none at the start because
        // the indicator sits there. Clip then background give the 6dp rounded stone box. Clickable
        // after clip keeps the touch ripple inside the rounded shape and leaves the margin
        // untappable. The last padding insets the content inside the tappable area.
        Row(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(Colors.colorStone, RectangleShape)
                .clickable { listener?.onItemAction(ClickedRecyclerItem(EndlessItineraryClickAction.ArrivalTransportRequestClick, item)) }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the title take the free width, so long titles wrap instead of pushing
            // the chevron off the row.
            Text(
                modifier = Modifier.weight(1f),
                text = item.title,
                color = Colors.colorWhite,
                style = FSTheme.FSTypography.titleMedium
            )
            
            // This align overrides the row's centre alignment, so the chevron sits at the bottom
            // edge beside a multi-line title.
            Icon(
                painter = painterResource(id = R.drawable.ic_home_chevron),
                contentDescription = "header image",
                modifier = Modifier.align(Alignment.Bottom),
                tint = Colors.colorWhite
            )
        }
    }
}
