/*
 * Renders one itinerary activity as a horizontal row: a progress indicator on the left, then a
 * date label above a tappable card. The item's isPending flag sets the card's colours. Its
 * isStandalone flag sets the row background and decides whether a property-location line appears.
 * Tapping the card sends a DetailsClick action carrying the item to the optional listener. Every
 * text except the subtitle is uppercased before display.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryActivity
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Typography
import com.obvavan.mobileapp.R

/**
 * Draws a single UiItineraryActivity. When listener is null, the card still gets the clickable
 * modifier, but a tap sends nothing.
 */
@Composable
internal fun ItineraryActivityItem(
    item: UiItineraryActivity,
    listener: OnItemActionListener?
) {
    // Standalone items get a transparent row background and all others get black.
    // IntrinsicSize.Max bounds the row's height to its tallest child's intrinsic height, which
    // gives children that fill their height a finite size to fill.
    Row(
        Modifier
            .background(if (item.isStandalone) Color.Transparent else Color.Black)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(end = 16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The indicator is drawn as selected when isSHCItem is true, and the gradient and top-line
        // flags pass straight through from the item.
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
            // The date text is uppercased, so a value such as "check-in" shows as "CHECK-IN", and
            // the 14dp top padding sets its vertical offset.
            Text(
                text = item.dateTimeForDisplay.uppercase(),
                modifier = Modifier
                    .padding(top = 14.dp),
                style = Typography.labelLargeInverse
            )
            // The click handler sits on the Row that wraps both the strip and the card, so a tap
            // anywhere on them fires the action, while the date label above stays outside the
            // tappable area.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable { listener?.onItemAction(ClickedRecyclerItem(EndlessItineraryClickAction.DetailsClick, item)) }
            ) {
                // Pending items get a silver strip, a navy card and white text. Every other item
                // gets a navy strip, a white card and black text.
                val itineraryColor = if (item.isPending) Colors.colorSilver else Colors.colorNavy
                // Coloured strip on the card's left edge
                Column(
                    modifier = Modifier
                        .width(6.dp)
                        .fillMaxHeight()
                        .clip(
                            RoundedCornerShape(
                                topStart = 6.dp,
                                topEnd = 0.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 6.dp
                            )
                        )
                        .background(itineraryColor)
                ) {}
                // The card rounds only its end corners and the strip rounds only its start
                // corners, so the two read as one rounded card. The clip and background come
                // before the two padding calls, which add up to 16dp vertically, 10dp at the start
                // and 16dp at the end inside the coloured area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 6.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 6.dp
                            )
                        )
                        .background(if (item.isPending) Colors.colorNavy else Color.White)
                        .padding(vertical = 16.dp)
                        .padding(
                            start = 10.dp,
                            end = 16.dp
                        )
                ) {
                    // One text colour is shared by every icon tint and text in the card, so all of
                    // them contrast with the background chosen by isPending.
                    val itineraryTextColor = if (item.isPending) Color.White else Color.Black
                    // Only standalone items show the property name with its location icon, and the
                    // name is placed above the title.
                    if (item.isStandalone) {
                        Row {
                            Icon(
                                painter = painterResource(R.drawable.ic_property_location),
                                contentDescription = "icon",
                                tint = itineraryTextColor
                            )
                            Text(
                                text = item.propertyName.uppercase(),
                                style = Typography.labelLarge,
                                color = itineraryTextColor,
                                modifier = Modifier
                                    .padding(start = 16.dp)
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // weight(1f) lets the title take the space left beside the arrow, so the
                        // icon stays pinned at the end. Text past two lines is cut off by the
                        // default overflow.
                        Text(
                            text = item.title.uppercase(),
                            style = Typography.bodyLarge.copy(
                                fontWeight = FontWeight.SemiBold
                            ),
                            color = itineraryTextColor,
                            maxLines = 2,
                            modifier = Modifier
                                .weight(1f)
                                .padding(top = 8.dp)
                                .align(Alignment.CenterVertically)
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = "icon",
                            tint = itineraryTextColor,
                            modifier = Modifier
                                .size(12.dp)
                                .align(Alignment.CenterVertically)
                        )
                    }
                    // The duration row with its clock icon is left out entirely when duration is
                    // an empty string, so no gap remains.
                    if (item.duration.isNotEmpty()) {
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth()
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_clock),
                                contentDescription = "icon",
                                tint = itineraryTextColor,
                                modifier = Modifier.size(12.dp)
                            )
                            Text(
                                text = item.duration.uppercase(),
                                style = Typography.labelMedium,
                                color = itineraryTextColor,
                                modifier = Modifier
                                    .padding(start = 16.dp)
                            )
                        }
                    }
                    // The subtitle is the only text kept in its original case. It uses the theme's
                    // titleSmall style with the font size overridden to 16sp.
                    Text(
                        text = item.subTitle,
                        style = FSTheme.typography.titleSmall.copy(
                            fontSize = 16.sp
                        ),
                        color = itineraryTextColor,
                        modifier = Modifier
                            .padding(top = 8.dp)
                    )
                    // The status line is always composed, so even an empty status still takes one
                    // line of height plus its 8dp top padding.
                    Text(
                        text = item.status.uppercase(),
                        style = Typography.labelMedium,
                        color = itineraryTextColor,
                        modifier = Modifier
                            .padding(top = 8.dp)
                    )
                }
            }
        }
    }
}
