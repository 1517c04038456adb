/*
 * Draws the placeholder row for a day with no plan, with a timeline segment on the left and the
 * entry's title in secondary text colour on the right. The row takes its minimum intrinsic height,
 * which the padded title sets, because the dividers and the 8dp dot add little of their own. The
 * two weighted dividers then split the remaining height around the dot, so the line appears to run
 * through it.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryNoPlan
import com.obvavan.mobile.theme.FSTheme

@Composable
fun ItineraryGuestCalendarNoItem(
    item: UiItineraryNoPlan,
) {
    Column(
        modifier = Modifier.background(
            shape = RectangleShape,
            color = FSTheme.customColorsPalette.colorSurfacePalette.secondary
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min gives the weight(1f) dividers a bounded height to share. Without it
        // they would have no finite height to fill.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
        ) {
            // Timeline: line, dot, line
            Column(
                modifier = Modifier
                    .padding(start = 16.dp),
            ) {
                VerticalDivider(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .weight(1f),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                )
                DotIndicator()
                VerticalDivider(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .weight(1f),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                )
            }

            // The 24dp vertical padding largely sets the row height and, through it, the length of
            // each line segment.
            Text(
                text = item.title.uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                style = FSTheme.FSTypography.titleMedium.copy(
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                )
            )
        }
    }
}


@Composable
fun DotIndicator() {
    // The dot is a ring filled with the strip's surface colour, so it reads as hollow against the
    // column background.
    Box(
        modifier = Modifier
            .border(1.dp, FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary, CircleShape)
            .height(8.dp)
            .width(8.dp)
            .background(FSTheme.customColorsPalette.colorSurfacePalette.secondary, CircleShape)
    )
}
