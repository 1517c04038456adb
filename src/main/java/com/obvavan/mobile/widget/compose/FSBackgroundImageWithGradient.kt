/*
 * Stacks a cropped remote image under a linear gradient in one box, with both layers filling the
 * box. The whole box is optionally clipped to a shape.
 */
package com.obvavan.mobile.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale

@Composable
fun backgroundImageWithGradient(
    imageUrl: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    colors: List<Color> = listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f)),
    @DrawableRes fallbackRes: Int,
) {
    Box(
        modifier = modifier.then(
            shape?.let {
                Modifier
                    .clip(it)
            } ?: Modifier
        ),
        contentAlignment = Alignment.Center
    ) {
        // clip is left false, so fallbackRes is shown while the image loads and if it fails.
        asyncImage(
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            imageUrl = imageUrl,
            contentDescription = contentDescription,
            fallbackRes = fallbackRes
        )

        // Declared after the image, so it is drawn on top of it. With the default start and end
        // points the gradient runs diagonally from the top-left to the bottom-right corner. With
        // the default colors that is fully transparent fading to 80% black.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(Brush.linearGradient(colors))
        )
    }
}
