package com.obvavan.mobile.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The fixed dimensions that LocalDimens gives by default and the themes provide.
 */
object Dimens {
    /** The margin between a screen's edges and its content, on each side. */
    val baseScreenHorizontalMargin: Dp = 16.dp
}
