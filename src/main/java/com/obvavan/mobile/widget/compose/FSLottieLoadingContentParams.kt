/*
 * Holds the options read by FSLottieLoadingContent. The defaults give a light or dark loader that
 * loops forever at normal speed over the theme page colour.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.airbnb.lottie.compose.LottieConstants
import com.obvavan.mobileapp.R

data class FSLottieLoadingContentParams(
    val lottieResId: Int = R.raw.fs_loader_light,
    val lottieResIdDark: Int? = R.raw.fs_loader_dark,
    val modifier: Modifier = Modifier,
    val speed: Float = 1f,
    val iterations: Int = LottieConstants.IterateForever,
    val contentDescription: String? = null,
    val backgroundColor: Color? = null,
    val useAssetForPreview: Boolean = false,
)
