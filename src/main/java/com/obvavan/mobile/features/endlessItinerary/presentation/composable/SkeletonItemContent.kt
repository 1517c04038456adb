package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Skeleton placeholder for a single recommendation carousel item: a square image box
 * followed by three text lines of decreasing width.
 */
@Composable
fun LazyItemScope.SkeletonItemContent(
    itemSize: Dp,
    skeletonColor: Color
) {
    // Fixed itemSize width, so every placeholder has the same footprint regardless of content.
    Column(
        modifier = Modifier.width(itemSize),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Full width at 1:1 makes the image box itemSize × itemSize, e.g. 120dp gives a 120×120dp
        // box.
        ShimmerBox(Modifier.fillMaxWidth()
            .aspectRatio(1f), skeletonColor)
        Spacer(modifier = Modifier.height(10.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Widths are fractions of itemSize: at 120dp the lines are 96, 72 and 48dp wide.
            ShimmerBox(Modifier.fillMaxWidth(0.8f).height(16.dp), skeletonColor)
            ShimmerBox(Modifier.fillMaxWidth(0.6f).height(12.dp), skeletonColor)
            ShimmerBox(Modifier.fillMaxWidth(0.4f).height(12.dp), skeletonColor)
        }
    }
}
