package com.obvavan.mobile.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Like LocalColors, reading this without a provider falls back to the Dimens object.
 */
val LocalDimens = staticCompositionLocalOf { Dimens }
