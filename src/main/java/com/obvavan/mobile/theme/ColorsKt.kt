package com.obvavan.mobile.theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.obvavan.mobile.kmp.features.slr.model.response.SlrDefaultsProvider

@JvmField
val LocalColors = staticCompositionLocalOf(SlrDefaultsProvider(21))
