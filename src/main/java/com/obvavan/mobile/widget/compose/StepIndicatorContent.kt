/*
 * Draws a segmented selector inside BoxWithConstraints. The width is split evenly among the
 * labels, a highlight slides to the selected segment, and tapping a segment reports its index
 * through onItemClick. A single animated Dp offset is read by both the shadow Box and the Row's
 * drawBehind, so the shadow and the highlight move together. selectedIndex belongs to the caller,
 * so the highlight moves only when the caller passes a new index.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * shape outlines the shadow and clips each segment. The highlight rect in drawBehind is drawn
 * without it.
 */
internal fun stepIndicatorContent(
    items: List<String>,
    selectedIndex: Int,
    shape: RoundedCornerShape,
    indicatorAlpha: Float,
    backgroundColor: Color,
    highlightColor: Color,
    onItemClick: (Int) -> Unit,
    labelColor: Color,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    if (items.isNotEmpty()) {
        // Worked example: with 3 items in 300 dp, each segment is 100 dp, and selectedIndex 2
        // targets an offset of 200 dp. The isNotEmpty check keeps the item count from being zero
        // here.
        val itemWidth = maxWidth / items.size

        // 1. Animate the movement of the indicator
        val indicatorOffset by animateDpAsState(
            targetValue = itemWidth * selectedIndex,
            animationSpec = tween(durationMillis = 250, easing = LinearEasing),
            label = "indicator offset"
        )

        // 2. Draw the sliding indicator's shadow behind the labels
        Box(
            Modifier
                .offset(x = indicatorOffset)
                .shadow(4.dp, shape)
                .width(itemWidth)
                .fillMaxHeight(1f)
        )

        // 3. Arrange the clickable labels on top
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .drawBehind {
                    // Width is recomputed in pixels from the Row's own size. It matches itemWidth
                    // because the Row fills the full width.
                    val segmentWidth = size.width / items.size
                    // First comes a full-width tint of backgroundColor at indicatorAlpha. The
                    // highlight is drawn over it at the animated offset, and both sit behind the
                    // labels.
                    drawRect(color = backgroundColor.copy(alpha = indicatorAlpha))
                    drawRect(
                        color = highlightColor,
                        topLeft = Offset(indicatorOffset.toPx(), 0f),
                        size = Size(segmentWidth, size.height)
                    )
                }
        ) {
            // clip comes before clickable, so the press ripple stays inside the rounded shape.
            items.forEachIndexed { index, fullText ->
                Box(
                    modifier = Modifier
                        .width(itemWidth)
                        .fillMaxHeight(1f)
                        .clip(shape)
                        .clickable { onItemClick(index) },
                    contentAlignment = Alignment.Center
                ) {
                    // The selected label gains a trailing " •", so its text width changes as the
                    // selection moves.
                    val displayText = if (index == selectedIndex) {
                        "$fullText •"
                    } else {
                        fullText
                    }

                    // Every label uses labelColor, so besides the highlight, the bullet alone
                    // marks the selection.
                    Text(
                        text = displayText,
                        color = labelColor,
                        style = FSTheme.FSTypography.bodyMediumRegular
                    )
                }
            }
        }
    }
}
