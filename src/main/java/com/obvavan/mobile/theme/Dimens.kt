package com.obvavan.mobile.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The fixed dimensions that LocalDimens gives by default and the themes provide.
 */
object Dimens {
    /** The margin between a screen's edges and its content, on each side. */
    val baseScreenHorizontalMargin: Dp = 16.dp
    val iconSize: Dp = 24.dp
    val iconSizeSmall: Dp = 16.dp
    val buttonHeight: Dp = 48.dp
    val topBarHeight: Dp = 56.dp
    val borderWidth: Dp = 1.dp
    val progressSize: Dp = 40.dp
    val progressStrokeWidth: Dp = 2.dp
    val cardElevation: Dp = 4.dp
    val cornerRadius: Dp = 10.dp
    /** FSSwitch's track: its width and height. */
    val SwitchTrackInnerPadding: Dp = 52.dp
    val SwitchTrackHeight: Dp = 32.dp
    /** Spacing steps of the settings screens: the standard padding, then large, small and tiny gaps. */
    val paddingStandard: Dp = 16.dp
    val spacingLarge: Dp = 24.dp
    val spacingSmall: Dp = 8.dp
    val spacingTiny: Dp = 4.dp
    /** Gap between the items of a confirmation header (also its icon's size), and above it. */
    val itemSpacing: Dp = 24.dp
    val sectionSpacing: Dp = 32.dp
}
