/*
 * Draws one row of a vertical itinerary timeline: a short top connector, a round marker, and a
 * connector that stretches down the rest of the row. ItineraryProgressItem stacks these pieces in
 * a centered column and uses ProgressMarker for the dot, whose look depends only on the selected
 * flag. The bottom connector can carry a navy-to-transparent fade laid over the plain line.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * A selected marker gets a white 2dp ring and a black fill; an unselected one is a plain white dot
 * with no ring. Both are 8dp circles.
 */
@Composable
fun ProgressMarker(modifier: Modifier = Modifier, selected: Boolean) {
    Box(
        modifier = modifier
            .then(if (selected) Modifier.border(2.dp, Color.White, CircleShape) else Modifier)
            .height(8.dp)
            .width(8.dp)
            .background(if (selected) Color.Black else Color.White, CircleShape)
    )
}

@Composable
fun ItineraryProgressItem(
    modifier: Modifier,
    selected: Boolean,
    showGradient: Boolean,
    showTopLine: Boolean,
    showBottomLine: Boolean = true
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When the top line is hidden, a spacer of the same 16dp height takes its place, so the
        // marker sits at the same height in every row.
        if (showTopLine)
            Box(
                modifier = Modifier
                    .width(0.5.dp)
                    .height(16.dp)
                    .background(FSTheme.colors.colorSilver, RectangleShape)
            )
        else
            Spacer(modifier = Modifier.height(16.dp))

        ProgressMarker(selected = selected)

        if (showBottomLine) {
            // weight(1f) gives the bottom line whatever height the column has left after the top
            // segment and the marker, so the caller's modifier decides how far it reaches.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                Box(
                    modifier = Modifier
                        .width(0.5.dp)
                        .fillMaxHeight()
                        .align(Alignment.TopCenter)
                        .background(
                            colorResource(id = R.color.itinerary_line_color),
                            RectangleShape
                        )
                )
                // The gradient box is drawn after the plain line, so it sits on top of it in the
                // same TopCenter spot, fading from navy by the marker to transparent at the
                // bottom.
                if (showGradient) {
                    Box(
                        modifier = Modifier
                            .width(0.5.dp)
                            .fillMaxHeight()
                            .align(Alignment.TopCenter)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        FSTheme.colors.colorNavy,
                                        Color.Transparent
                                    )
                                )
                            )
                    )
                }
            }
        }
    }
}
