/*
 * Provides Colors through a static composition local, defaulting to the Colors object.
 */
package com.obvavan.mobile.theme

import androidx.compose.runtime.staticCompositionLocalOf

@JvmField
val LocalColors = staticCompositionLocalOf { Colors }
