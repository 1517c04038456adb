package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Fills the available space with a gradient that ends in botColor.
@Composable
fun GradientBox(
    modifier: Modifier = Modifier,
    botColor: Color = Color.White
) {
    // The caller's modifier comes first, then fillMaxSize. The gradient runs top to bottom over
    // the whole box, starting transparent.
    Box(
        modifier.fillMaxSize(1f)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        botColor
                    )
                )
            )
    )
}
