package com.obvavan.mobile.features.profile.recyclerview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposition entry point that replays ProfileHomeSectionRow with the captured arguments and the
 * given composer.
 */
class ProfileHomeSectionItemLambda(
    @JvmField val modifier: Modifier,
    @JvmField val iconRes: Int,
    @JvmField val title: String,
    @JvmField val startPadding: Float,
    @JvmField val endPadding: Float,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) {
    @Composable
    operator fun invoke() {
        ProfileHomeSectionRow(modifier, iconRes, title, startPadding, endPadding, onClick)
    }
}
