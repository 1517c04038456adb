package com.obvavan.mobile.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: providing a new value recomposes the whole subtree. The default uses RoundedShape
 * radii.
 */
val LocalShapes = staticCompositionLocalOf { RoundedShape() }
