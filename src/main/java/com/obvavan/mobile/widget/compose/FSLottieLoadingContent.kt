/*
 * Shows a full-screen Lottie loader centred on a filled background. The animation resource is
 * chosen by the current dark-theme setting. Speed, iteration count, modifier and background all
 * come from params, and the background falls back to the theme's page surface colour when params
 * gives none.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.settingsLocal

@Composable
fun FSLottieLoadingContent(
    params: FSLottieLoadingContentParams = FSLottieLoadingContentParams()
) {
    val isDarkMode = settingsLocal.current.isDarkTheme

    // In dark mode a null lottieResIdDark falls through the elvis to lottieResId, so the light
    // animation is used. In light mode lottieResId is always chosen.
    val compositionId = if (isDarkMode) {
        params.lottieResIdDark
    } else {
        params.lottieResId
    } ?: params.lottieResId

    // The composition is null until the raw resource loads, and LottieAnimation draws nothing
    // until then, so only the background shows at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(compositionId))


    Box(
        modifier = Modifier
            .background(params.backgroundColor ?: FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LottieAnimation(
            composition,
            modifier = params.modifier
                .align(Alignment.Center),
            iterations = params.iterations,
            speed = params.speed,
        )
    }
}
