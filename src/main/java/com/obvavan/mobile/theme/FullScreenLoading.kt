/*
 * Covers all the space it is given with a solid background, white by default, and draws a circular
 * progress spinner in its centre, silver by default.
 */
package com.obvavan.mobile.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * COMPONENT:
 * Full-screen loading indicator centered on a solid background.
 *
 */
@Composable
fun FullScreenLoading(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Colors.colorWhite,
    indicatorColor: Color = Colors.colorSilver,
) {
    // fillMaxSize comes after the caller's modifier, so padding the caller adds reduces the area
    // that gets covered.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor, RectangleShape)) {
        // No progress value is passed, so the indicator spins indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = indicatorColor
        )
    }
}
