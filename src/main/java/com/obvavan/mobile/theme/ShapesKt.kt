package com.obvavan.mobile.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: providing a new value recomposes the whole subtree. The default is the Shapes
 * object.
 */
val LocalShapes = staticCompositionLocalOf { Shapes }
