package com.obvavan.mobile.theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.obvavan.mobile.kmp.features.slr.model.response.SlrDefaultsProvider

/**
 * Like LocalColors, reading this without a provider falls back to the factory's value.
 */
val LocalDimens = staticCompositionLocalOf(SlrDefaultsProvider(22))
