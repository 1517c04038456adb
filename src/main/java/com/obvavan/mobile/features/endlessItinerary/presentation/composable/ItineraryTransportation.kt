/*
 * Draws one transport entry of the itinerary timeline: a progress indicator beside a column
 * holding the uppercased date line and a tappable card. Two flags on UiItineraryTransport decide
 * the look: isPending picks the strip, card and text colours, and isStandalone picks the row
 * background and whether the property location row is shown. Tapping anywhere on the card sends a
 * DetailsClick action with the item to the optional listener, and with no listener the tap is
 * ignored.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTransport
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Typography
import com.obvavan.mobileapp.R

/**
 * All data shown is read from item and no state is held here, so the layout changes only when a
 * different item or listener is passed in.
 */
@Composable
fun ItineraryTransportation(
    item: UiItineraryTransport,
    listener: OnItemActionListener?,
) {
    // The background depends on isStandalone, the same flag that decides whether the location row
    // is drawn inside the card.
    val bgColor = if (!item.isStandalone) {
        Color.Black
    } else {
        Color.Transparent
    }
    // Shared tint for the location, title, arrow and subtitle. It switches with isPending, as
    // the card background below does, so the text keeps its contrast against the card.
    val color = if (item.isPending) {
        Color.White
    } else {
        Color.Black
    }
    // IntrinsicSize.Max sets the row's height to the largest intrinsic height of its children, so
    // the progress indicator on the left is measured against the full height of the date and card
    // column.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .background(bgColor)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(end = 16.dp)
    ) {
        // The selected, gradient and top-line flags are passed straight through from the item, and
        // ItineraryProgressItem decides how they are drawn.
        ItineraryProgressItem(
            modifier = Modifier,
            selected = item.isSHCItem,
            showGradient = item.showGradientLine,
            showTopLine = item.showTopLineIndicator
        )
        Column(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.Top)
        ) {
            // Kotlin's uppercase() ignores the device locale, so the date text is capitalised the
            // same way on every device.
            Text(
                text = item.dateTimeForDisplay.uppercase(),
                style = Typography.labelLargeInverse,
                modifier = Modifier
                    .padding(top = 14.dp)
            )
            // The whole card, strip included, is the click target. Because remember is keyed on
            // listener and item, the same onClick lambda is kept across recompositions until
            // either of them changes, and the safe call turns a null listener into a no-op.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable(
                        onClick = remember(listener, item) {
                            { listener?.onItemAction(ClickedRecyclerItem(EndlessItineraryClickAction.DetailsClick, item)) }
                        }
                    )
            ) {
                // Coloured strip on the start edge of the card
                Column(
                    modifier = Modifier
                        .width(6.dp)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp))
                        .background(
                            if (item.isPending) {
                                // Pending entries pair a sand strip with a navy card, and all
                                // other entries pair a forest strip with a white card.
                                FSTheme.colors.colorSand
                            } else {
                                FSTheme.colors.colorForest
                            }
                        )
                ) {}
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp))
                        .background(
                            if (item.isPending) {
                                FSTheme.colors.colorNavy
                            } else {
                                Color.White
                            }
                        )
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                ) {
                    // The location row appears only for standalone entries, whose row background
                    // is transparent rather than black.
                    if (item.isStandalone) {
                        Row {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_property_location),
                                contentDescription = "icon",
                                tint = color,
                            )
                            // The property name uses the same tint as the icon beside it and sits
                            // 8dp from it.
                            Text(
                                text = item.propertyName.uppercase(),
                                color = color,
                                style = Typography.labelLarge,
                                modifier = Modifier
                                    .padding(start = 8.dp)
                            )
                        }
                    }
                    // The title has weight 1F, so it takes whatever width the 12dp arrow leaves
                    // and wraps to at most two lines before it is cut off.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = item.title.uppercase(),
                            color = color,
                            maxLines = 2,
                            style = Typography.bodyLarge.copy(
                                fontWeight = FontWeight.Bold
                            ),
                            modifier = Modifier
                                .weight(1F)
                                .padding(top = 8.dp)
                                .align(Alignment.CenterVertically)
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = "icon",
                            tint = color,
                            modifier = Modifier
                                .size(12.dp)
                                .align(Alignment.CenterVertically)
                        )
                    }
                    // The status line sits under the title in the same tint and ends the card.
                    Text(
                        text = item.status.uppercase(),
                        color = color,
                        style = Typography.labelMedium,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
            }
        }
    }
}
