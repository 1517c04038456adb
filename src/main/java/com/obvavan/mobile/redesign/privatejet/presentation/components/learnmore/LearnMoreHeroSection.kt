/*
 * Lays out a centered title above an image loaded asynchronously from a URL, the whole column
 * starting below the system bars plus a 100dp offset. Coil's SubcomposeAsyncImage shows a progress
 * spinner while the image loads. The composable holds no state and depends only on its two
 * arguments.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.learnmore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.obvavan.mobile.theme.FSTheme

@Composable
fun LearnMoreHeroSection(
    title: String,
    imageUrl: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(top = 100.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 335dp width with maxLines 2 keeps long titles to at most two centered lines.
        Text(
            modifier = Modifier.width(335.dp),
            text = title,
            style = FSTheme.FSTypography.headlineMedium,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(25.dp))
        // The bias places the drawn image inside its 178dp-tall box: 0 centers it horizontally,
        // and -0.59 moves it upward. For example, a 100dp-tall image leaves 78dp free, so its top
        // gap is 39 × (1 − 0.59) ≈ 16dp.
        SubcomposeAsyncImage(
            modifier = Modifier
                .padding(horizontal = 29.dp)
                .height(178.dp),
            alignment = BiasAlignment(
                horizontalBias = 0.0f,
                verticalBias = -0.59f
            ),
            model = imageUrl,
            loading = { androidx.compose.material3.CircularProgressIndicator() },
            contentDescription = null,
        )
        // The 40dp spacer adds bottom space after the image.
        Spacer(modifier = Modifier.height(40.dp))
    }
}
