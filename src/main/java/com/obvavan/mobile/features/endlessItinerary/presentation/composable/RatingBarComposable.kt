/*
 * Shows five star icons whose rating can be set by tapping a star or by dragging sideways across
 * the row, and reports each change through onRatingChanged. The current value lives in
 * selectedRating, which is seeded once from rating and can be fractional while dragging. Each star
 * animates toward filled or empty by comparing its index with that value.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.unit.dp
import com.obvavan.mobileapp.R

@Composable
fun RatingBar(
    modifier: Modifier,
    rating: Int,
    onRatingChanged: (Float) -> Unit
) {
    val starSize = 25.dp
    val starWidthPx = with(LocalDensity.current) { starSize.toPx() }

    // remember has no key, so a later change to the rating argument does not reset this value.
    var selectedRating by remember {
        mutableFloatStateOf(rating.toFloat())
    }
    var dragOffset by remember {
        mutableFloatStateOf(0f)
    }

    // dragOffset adds up horizontal movement across all drags since first composition, not from
    // where the finger lands, and dividing by one star's width ignores the 8dp gaps. For example,
    // at density 2 a star is 50px, so a total offset of 130px gives 2.6, which fills stars 1 and
    // 2. The result is clamped to 0..5.
    val dragModifier = modifier.pointerInput(Unit) {
        detectDragGestures { _, dragAmount ->
            dragOffset += dragAmount.x
            selectedRating = (dragOffset / starWidthPx).coerceIn(0f, 5f)
            onRatingChanged(selectedRating)
        }
    }

    Row(
        modifier = dragModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        for (index in 1..5) {
            val progress by animateFloatAsState(targetValue = if (index <= selectedRating) 1f else 0f, label = "")
            // The filled icon appears only once the animation reaches exactly 1f, so the outline
            // icon shows while a star is filling or emptying.
            val image = if (progress == 1f)
                painterResource(id = R.drawable.ic_exclusive_amenities_filled)
            else
                painterResource(id = R.drawable.ic_exclusive_amenities)
            Icon(
                painter = image,
                contentDescription = "Star $index",
                modifier = Modifier
                    .selectable(
                        selected = index <= selectedRating,
                        onClick = { onRatingChanged(index.toFloat()) }
                    )
                    .width(starSize)
                    .height(starSize)
                    .pointerInput(Unit) {
                        // A tap stores this star's index as the new rating and then reports it.
                        detectTapGestures(onTap = {
                            selectedRating = index.toFloat()
                            onRatingChanged(index.toFloat())
                        })
                    },
                tint = Color.White
            )
            if (index < 5) {
                Spacer(modifier = Modifier.width(8.dp)) // Add spacing between stars
            }
        }
    }
}
