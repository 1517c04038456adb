/*
 * Default padding sizes in dp; as a data class, copy() overrides single values, and container
 * paddings repeat large, medium and small.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Padding(
    val xSmall: Dp = 6.dp,
    val small: Dp = 10.dp,
    val medium: Dp = 15.dp,
    val large: Dp = 20.dp,
    val xLarge: Dp = 30.dp,
    val containerPaddingLarge: Dp = 20.dp,
    val containerPaddingMedium: Dp = 15.dp,
    val containerPaddingSmall: Dp = 10.dp,
)
